/*
 * Binds a SwipeRefreshLayout root that holds one required EpoxyRecyclerView, and stores the root
 * both as rootLayout and as swipeRefresh.
 */
package com.app.features.addresses.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentMyAddressesBinding implements ViewBinding {
    public final SwipeRefreshLayout rootLayout;

    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * swipeRefresh comes before recyclerView here, the reverse of the field order.
     */
    public FragmentMyAddressesBinding(
        SwipeRefreshLayout root,
        SwipeRefreshLayout swipeRefresh,
        EpoxyRecyclerView recyclerView
    ) {
        this.rootLayout = root;

        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static FragmentMyAddressesBinding bind(View rootView) {
        int viewId = 2131296815;

        // The recycler is the only required child. If it is absent, viewId still holds its ID and
        // the error below names it.
        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (recyclerView != null) {
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
            return new FragmentMyAddressesBinding(swipeRefresh, swipeRefresh, recyclerView);
        }

        // Reached only when the recycler lookup returns null.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
