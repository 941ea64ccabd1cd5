/*
 * Binds a shipping-method layout that is a single Material radio button, held as both rootView and
 * button.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ShippingMethodLayoutBinding implements ViewBinding {

    public final MaterialRadioButton button;

    public final MaterialRadioButton rootView;

    public ShippingMethodLayoutBinding(MaterialRadioButton rootView, MaterialRadioButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    public static ShippingMethodLayoutBinding bind(View rootView) {
        // Null throws NullPointerException with the message rootView; a root that is not a
        // MaterialRadioButton fails on the cast.
        if (rootView != null) {
            MaterialRadioButton materialRadioButton = (MaterialRadioButton) rootView;
            return new ShippingMethodLayoutBinding(materialRadioButton, materialRadioButton);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
