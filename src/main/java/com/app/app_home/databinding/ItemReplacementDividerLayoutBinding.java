/*
 * Wraps a layout made of one plain View. The view is taken as is, without a cast, so bind accepts
 * any non-null View.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

/**
 * A view binding class for the {@code item_replacement_divider_layout} layout.
 */
public final class ItemReplacementDividerLayoutBinding implements ViewBinding {

    public final View root;

    public ItemReplacementDividerLayoutBinding(
            View root
    ) {
        this.root = root;
    }

    /**
     * This check rejects only null, and the NullPointerException it throws carries the message
     * rootView.
     */
    public static ItemReplacementDividerLayoutBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemReplacementDividerLayoutBinding(
            view
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
