/*
 * Binds a layout that is a single plain View with no children, kept only as the root returned by
 * getRoot.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

public final class OrderDetailsProductsDividerBinding implements ViewBinding {

    public final View root;

    public OrderDetailsProductsDividerBinding(View view) {
        this.root = view;
    }

    /**
     * Any non-null View is accepted, because root is typed as View and there is no cast or child
     * lookup to fail.
     */
    public static OrderDetailsProductsDividerBinding bind(View view) {
        if (view != null) {
            return new OrderDetailsProductsDividerBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
