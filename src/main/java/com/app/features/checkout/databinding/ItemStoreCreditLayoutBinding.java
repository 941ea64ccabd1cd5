/*
 * Binds a store-credit row: a ConstraintLayout root holding a Material switch and a text view.
 * bind finds both children by ID and returns the binding, or throws NullPointerException naming
 * the first one it could not find.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemStoreCreditLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final SwitchMaterial storeCreditToggle;

    public final TextView storeCreditTv;

    public ItemStoreCreditLayoutBinding(ConstraintLayout rootView, SwitchMaterial storeCreditToggle, TextView storeCreditTv) {
        this.rootView = rootView;
        this.storeCreditToggle = storeCreditToggle;
        this.storeCreditTv = storeCreditTv;
    }

    public static ItemStoreCreditLayoutBinding bind(View rootView) {
        // id2 tracks the ID of the current lookup so the failure message names the view that was
        // missing.
        int id2 = 2131297514;
        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(rootView, 2131297514);
        if (switchMaterial != null) {
            id2 = 2131297767;
            // The text view found here becomes storeCreditTv.
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297767);
            if (textView != null) {
                return new ItemStoreCreditLayoutBinding((ConstraintLayout) rootView, switchMaterial, textView);
            }
        }
        String strResourceName = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
