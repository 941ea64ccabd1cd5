/*
 * Binds a ConstraintLayout root with five required children. bind finds them in order, keeps a
 * TextView and a MaterialButton, and only checks that an ImageView and two more TextViews exist.
 * The first one missing stops the walk, and its id is named in the NullPointerException.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentConfirmSelectAddressBinding implements ViewBinding {

    public final MaterialButton confirmButton;

    public final ConstraintLayout root;

    public final TextView titleText;

    /**
     * The constructor takes the TextView before the root, unlike the order of the fields; bind
     * passes them in this order.
     */
    public FragmentConfirmSelectAddressBinding(TextView textView, ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.root = constraintLayout;
        this.titleText = textView;
        this.confirmButton = materialButton;
    }

    public static FragmentConfirmSelectAddressBinding bind(View view) {
        // id tracks the current lookup. If everything up to the last TextView is found but the
        // MaterialButton is not, the message names 2131297833.
        int id = 2131296598;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296598);
        if (textView != null) {
            id = 2131297015;
            // The checks that follow are presence-only: these views must exist and match their
            // cast types, but they are not stored.
            if (((ImageView) ViewBindings.findChildViewById(view, 2131297015)) != null) {
                id = 2131297116;
                if (((TextView) ViewBindings.findChildViewById(view, 2131297116)) != null) {
                    id = 2131297767;
                    if (((TextView) ViewBindings.findChildViewById(view, 2131297767)) != null) {
                        id = 2131297833;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131297833);
                        if (materialButton != null) {
                            return new FragmentConfirmSelectAddressBinding(textView, (ConstraintLayout) view, materialButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
