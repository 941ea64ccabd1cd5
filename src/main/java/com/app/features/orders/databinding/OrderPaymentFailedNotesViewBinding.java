/*
 * Binds a FrameLayout that holds one required TextView, exposed as notesText, and returns the
 * FrameLayout from getRoot. The child ID is the same one OrderItemViewBinding binds to its price
 * field.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class OrderPaymentFailedNotesViewBinding implements ViewBinding {

    public final TextView notesText;

    public final FrameLayout root;

    public OrderPaymentFailedNotesViewBinding(FrameLayout frameLayout, TextView textView) {
        this.root = frameLayout;
        this.notesText = textView;
    }

    /**
     * Only the single child is checked. Its absence throws with that ID's resource name, and a
     * non-FrameLayout root fails at the cast only after the child is found.
     */
    public static OrderPaymentFailedNotesViewBinding bind(View view) {
        int id = 2131297227;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297227);
        if (textView != null) {
            return new OrderPaymentFailedNotesViewBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
