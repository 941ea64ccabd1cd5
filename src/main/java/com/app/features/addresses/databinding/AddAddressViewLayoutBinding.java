/*
 * Binds a layout whose root view is itself a MaterialButton, so rootButton and button hold the
 * same object.
 */
package com.app.features.addresses.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class AddAddressViewLayoutBinding implements ViewBinding {
    public final MaterialButton rootButton;
    public final MaterialButton button;

    public AddAddressViewLayoutBinding(MaterialButton rootButton, MaterialButton button) {
        this.rootButton = rootButton;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.rootButton;
    }

    /**
     * A null root throws NullPointerException naming rootView, and a root that is not a
     * MaterialButton fails the cast with ClassCastException.
     */
    public static AddAddressViewLayoutBinding bind(View rootView) {
        if (rootView != null) {
            MaterialButton button = (MaterialButton) rootView;
            return new AddAddressViewLayoutBinding(button, button);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
