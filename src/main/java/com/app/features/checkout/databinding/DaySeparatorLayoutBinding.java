/*
 * Binds a layout whose root is a plain View. bind rejects null and wraps the view as it is, with
 * no cast and no child lookups, so a view of any type is accepted.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

public final class DaySeparatorLayoutBinding implements ViewBinding {

    public final View separator;

    public DaySeparatorLayoutBinding(View view) {
        this.separator = view;
    }

    public static DaySeparatorLayoutBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new DaySeparatorLayoutBinding(view);
    }

    @Override
    public final View getRoot() {
        return this.separator;
    }
}
