/*
 * Binds a layout with a ConstraintLayout root that must contain a TextView and a Spinner. Only the
 * Spinner is kept, alongside the root.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class CheckoutInstallmentPlansLayoutBinding implements ViewBinding {

    public final Spinner planSpinner;

    public final ConstraintLayout root;

    public CheckoutInstallmentPlansLayoutBinding(ConstraintLayout constraintLayout, Spinner spinner) {
        this.root = constraintLayout;
        this.planSpinner = spinner;
    }

    public static CheckoutInstallmentPlansLayoutBinding bind(View view) {
        // The first lookup is only a presence check: the TextView must exist for bind to succeed,
        // but it is not stored. id follows the current lookup, so the exception names the first
        // view that is missing.
        int id = 2131296634;
        if (((TextView) ViewBindings.findChildViewById(view, 2131296634)) != null) {
            id = 2131297296;
            Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, 2131297296);
            if (spinner != null) {
                return new CheckoutInstallmentPlansLayoutBinding((ConstraintLayout) view, spinner);
            }
        }
        // A null result from either lookup ends here; for example, a missing Spinner leaves id at
        // 2131297296 for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
