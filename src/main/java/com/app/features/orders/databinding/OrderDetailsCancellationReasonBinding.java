/*
 * Binds a LinearLayout that holds one required TextView, exposed as reasonText, and returns the
 * LinearLayout from getRoot. Building the binding fails unless that child can be found beneath the
 * given view.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class OrderDetailsCancellationReasonBinding implements ViewBinding {

    public final TextView reasonText;

    public final LinearLayout root;

    public OrderDetailsCancellationReasonBinding(LinearLayout linearLayout, TextView textView) {
        this.root = linearLayout;
        this.reasonText = textView;
    }

    /**
     * Searches the view for the single required TextView. If it is absent, the exception message
     * carries that ID's resource name. If it is present, the view itself must be a LinearLayout or
     * the cast throws ClassCastException.
     */
    public static OrderDetailsCancellationReasonBinding bind(View view) {
        int id = 2131297740;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297740);
        if (textView != null) {
            return new OrderDetailsCancellationReasonBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
