/*
 * Binds a page layout whose SwipeRefreshLayout root contains an EpoxyRecyclerView and an included
 * search layout. bind resolves the list, casts the root, and then finds the included view. It
 * binds that view through PartialSearchLayoutBinding.bind and nests the resulting holder inside
 * this one.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * A view binding class for the {@code fragment_product_page} layout.
 */
public final class FragmentProductPageBinding implements ViewBinding {

    public final SwipeRefreshLayout root;

    public final EpoxyRecyclerView recyclerView;

    /**
     * bind sets this to the same object as root, so refreshLayout and root name one
     * SwipeRefreshLayout.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final PartialSearchLayoutBinding searchLayout;

    public FragmentProductPageBinding(
            SwipeRefreshLayout root,
            EpoxyRecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            PartialSearchLayoutBinding searchLayout
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }

    public static FragmentProductPageBinding bind(View view) {
        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, 2131296616);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296616)));
        }
        SwipeRefreshLayout root = (SwipeRefreshLayout) view;
        // The included view is looked up as a plain View because the nested binding, which
        // receives it next, does its own typing.
        View searchLayout = ViewBindings.findChildViewById(view, 2131297434);
        if (searchLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297434)));
        }
        // No exception is caught here, so any failure inside the nested bind propagates out of
        // this method.
        PartialSearchLayoutBinding binding_searchLayout = PartialSearchLayoutBinding.bind(searchLayout);
        return new FragmentProductPageBinding(
            root,
            recyclerView,
            root,
            binding_searchLayout
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
