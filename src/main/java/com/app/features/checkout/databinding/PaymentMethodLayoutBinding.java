/*
 * Binds a payment-method row: a ConstraintLayout root with a Material radio button and a title
 * text view. bind looks up the two children, failing with the missing view's resource name, and
 * passes the root twice, so paymentMethodItem is the same object as rootView.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class PaymentMethodLayoutBinding implements ViewBinding {

    /**
     * Not a separate child: bind fills this with the root layout itself.
     */
    public final ConstraintLayout paymentMethodItem;

    public final MaterialRadioButton paymentMethodRadioButton;

    public final ConstraintLayout rootView;

    public final TextView title;

    /**
     * Arguments come in the order root, radio button, title, item, which differs from the field
     * order.
     */
    public PaymentMethodLayoutBinding(ConstraintLayout rootView, MaterialRadioButton paymentMethodRadioButton, TextView title, ConstraintLayout paymentMethodItem) {
        this.rootView = rootView;
        this.paymentMethodRadioButton = paymentMethodRadioButton;
        this.title = title;
        this.paymentMethodItem = paymentMethodItem;
    }

    public static PaymentMethodLayoutBinding bind(View rootView) {
        // id2 follows the current lookup so the exception names whichever child was absent.
        int id2 = 2131297119;
        MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, 2131297119);
        if (materialRadioButton != null) {
            id2 = 2131297195;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297195);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                return new PaymentMethodLayoutBinding(constraintLayout, materialRadioButton, textView, constraintLayout);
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
