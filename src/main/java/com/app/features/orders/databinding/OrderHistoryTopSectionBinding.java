/*
 * Binds a layout whose only view is a ComposeView, which is kept as the root and returned by
 * getRoot; the binding holds nothing else.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class OrderHistoryTopSectionBinding implements ViewBinding {

    public final ComposeView root;

    public OrderHistoryTopSectionBinding(ComposeView composeView) {
        this.root = composeView;
    }

    /**
     * Rejects null, then casts directly, so a view of any other class throws ClassCastException
     * rather than the missing-view NullPointerException.
     */
    public static OrderHistoryTopSectionBinding bind(View view) {
        if (view != null) {
            return new OrderHistoryTopSectionBinding((ComposeView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
