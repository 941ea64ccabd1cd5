/*
 * Wraps any non-null view as the root with no cast or child lookups, so bind accepts every view
 * class and only throws, with message "rootView", on null.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

public final class SpacingProductsBottomBinding implements ViewBinding {
    public final View root;

    public SpacingProductsBottomBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SpacingProductsBottomBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SpacingProductsBottomBinding(rootView);
    }
}
