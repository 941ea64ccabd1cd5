/*
 * Binds a FrameLayout that must contain a ProgressBar, keeping only the FrameLayout as the root
 * returned by getRoot. The ProgressBar is checked for presence and not stored.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

public final class OrdersPagingLayoutLoadingMoreBinding implements ViewBinding {

    public final FrameLayout root;

    public OrdersPagingLayoutLoadingMoreBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    /**
     * There is only one lookup, so the ID is written inline without an id variable. A view of
     * another class at that ID throws ClassCastException at the ProgressBar cast.
     */
    public static OrdersPagingLayoutLoadingMoreBinding bind(View view) {
        if (((ProgressBar) ViewBindings.findChildViewById(view, 2131297053)) != null) {
            return new OrdersPagingLayoutLoadingMoreBinding((FrameLayout) view);
        }
        // The same ID appears here directly, since no other lookup could have been the one that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297053)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
