/*
 * Wraps a layout whose root is itself a MaterialButton, handing that one view out both as the
 * binding root and as the button field, so no child lookup is needed.
 */
package com.app.app_substitution.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ItemButtonLayoutBinding implements ViewBinding {
    public final MaterialButton rootView;
    public final MaterialButton button;

    public ItemButtonLayoutBinding(MaterialButton rootView, MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    /**
     * A null root throws NullPointerException with message rootView; a root of any other view
     * class fails at the cast with ClassCastException instead.
     */
    public static ItemButtonLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButton button = (MaterialButton) rootView;
        return new ItemButtonLayoutBinding(button, button);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
