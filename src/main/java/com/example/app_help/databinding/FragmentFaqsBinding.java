/*
 * Binds a SwipeRefreshLayout root that also serves as swipeRefresh, with one required
 * EpoxyRecyclerView child exposed as faqList; bind throws naming faqList if that child is absent.
 */
package com.example.app_help.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.example.app_help.R;

public final class FragmentFaqsBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final EpoxyRecyclerView faqList;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameter order is root, swipeRefresh, then the list, which differs from the field order;
     * bind passes the same layout for the first two.
     */
    public FragmentFaqsBinding(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout swipeRefreshLayout2, EpoxyRecyclerView epoxyRecyclerView) {
        this.rootView = swipeRefreshLayout;
        this.faqList = epoxyRecyclerView;
        this.swipeRefresh = swipeRefreshLayout2;
    }

    public static FragmentFaqsBinding bind(View view) {
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.faqList);
        if (epoxyRecyclerView != null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
            return new FragmentFaqsBinding(swipeRefreshLayout, swipeRefreshLayout, epoxyRecyclerView);
        }
        // There is only one lookup, so the message always names R.id.faqList.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.faqList)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
