/*
 * Binds a layout whose root is itself a MaterialButton, with no child lookups.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class CancelOrderItemLayoutBinding implements ViewBinding {
    public final MaterialButton rootButton;

    public CancelOrderItemLayoutBinding(MaterialButton materialButton) {
        this.rootButton = materialButton;
    }

    public static CancelOrderItemLayoutBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView, and a view of any
        // other type fails the MaterialButton cast.
        if (view != null) {
            return new CancelOrderItemLayoutBinding((MaterialButton) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootButton;
    }
}
