/*
 * Binds a shipping-title row whose ConstraintLayout root holds a radio group with two radio
 * buttons, plus two text views. bind checks five children in a fixed order and stops at the first
 * one missing, throwing with that view's resource name. Only the root, the two buttons and the
 * group are kept in the binding.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemShippingTitleLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final RadioButton shippingMethodFirstRadioButton;

    public final RadioButton shippingMethodSecondRadioButton;

    public final RadioGroup shippingMethodTypesGroup;

    public ItemShippingTitleLayoutBinding(ConstraintLayout rootView, RadioButton shippingMethodFirstRadioButton, RadioButton shippingMethodSecondRadioButton, RadioGroup shippingMethodTypesGroup) {
        this.rootView = rootView;
        this.shippingMethodFirstRadioButton = shippingMethodFirstRadioButton;
        this.shippingMethodSecondRadioButton = shippingMethodSecondRadioButton;
        this.shippingMethodTypesGroup = shippingMethodTypesGroup;
    }

    public static ItemShippingTitleLayoutBinding bind(View rootView) {
        // Each ID is written to id2 just before its lookup, so after a failure id2 names the
        // absent view; if the group is missing, for example, id2 already holds the group's ID and
        // the later text view is never looked up.
        int id2 = 2131296476;
        // This text view must be present for bind to succeed, but it is not stored in the binding.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131296476);
        if (textView != null) {
            id2 = 2131297344;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, 2131297344);
            if (radioButton != null) {
                id2 = 2131297345;
                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, 2131297345);
                if (radioButton2 != null) {
                    id2 = 2131297376;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, 2131297376);
                    if (radioGroup != null) {
                        id2 = 2131297767;
                        // Like the first text view, this one is only checked for presence.
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131297767);
                        if (textView2 != null) {
                            // The root is cast, so a root that is not a ConstraintLayout throws
                            // ClassCastException instead of returning.
                            return new ItemShippingTitleLayoutBinding((ConstraintLayout) rootView, radioButton, radioButton2, radioGroup);
                        }
                    }
                }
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
