/*
 * Binds the my-orders fragment, whose root is a SwipeRefreshLayout holding a required
 * EpoxyRecyclerView child.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentMyOrdersBinding implements ViewBinding {
    public final EpoxyRecyclerView ordersList;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout rootView;

    public FragmentMyOrdersBinding(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout swipeRefreshLayout2, EpoxyRecyclerView epoxyRecyclerView) {
        this.rootView = swipeRefreshLayout;
        this.ordersList = epoxyRecyclerView;
        // refreshLayout and rootView hold the same object, because bind passes the root view for
        // both.
        this.refreshLayout = swipeRefreshLayout2;
    }

    public static FragmentMyOrdersBinding bind(View view) {
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, 2131296815);
        if (epoxyRecyclerView != null) {
            // The root is cast twice to SwipeRefreshLayout, so another root type throws
            // ClassCastException; a missing list throws NullPointerException naming its ID's
            // resource.
            return new FragmentMyOrdersBinding((SwipeRefreshLayout) view, (SwipeRefreshLayout) view, epoxyRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296815)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
