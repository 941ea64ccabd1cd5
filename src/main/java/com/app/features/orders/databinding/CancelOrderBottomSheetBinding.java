/*
 * Binds the cancel-order bottom sheet to a ConstraintLayout root. bind requires five children in a
 * fixed order, keeps the button and two labels, and throws naming the first missing ID.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class CancelOrderBottomSheetBinding implements ViewBinding {
    public final MaterialButton confirmButton;
    public final TextView messageLabel;
    public final TextView titleLabel;
    public final ConstraintLayout rootLayout;

    public CancelOrderBottomSheetBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextView textView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.confirmButton = materialButton;
        this.titleLabel = textView;
        this.messageLabel = textView2;
    }

    public static CancelOrderBottomSheetBinding bind(View view) {
        // i tracks the ID being looked up, so the throw at the end reports the first missing
        // child.
        int i = 2131296597;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296597);
        if (materialButton != null) {
            // The root is cast before the remaining checks, so a root of another type throws
            // ClassCastException even when later children are missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = 2131296726;
            // The ImageView and the next TextView must exist but are not kept.
            if (((ImageView) ViewBindings.findChildViewById(view, 2131296726)) != null) {
                i = 2131296734;
                if (((TextView) ViewBindings.findChildViewById(view, 2131296734)) != null) {
                    i = 2131296754;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296754);
                    if (textView != null) {
                        i = 2131297531;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297531);
                        if (textView2 != null) {
                            // By argument position, the first kept TextView becomes titleLabel and
                            // the second becomes messageLabel.
                            return new CancelOrderBottomSheetBinding(constraintLayout, materialButton, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
