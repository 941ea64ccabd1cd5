/*
 * Binds a contact-customer-service item: a ConstraintLayout root with two required TextViews, of
 * which only the first found is kept, as contactLabel.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemContactCustomerServiceBinding implements ViewBinding {
    public final TextView contactLabel;
    public final ConstraintLayout rootLayout;

    public ItemContactCustomerServiceBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootLayout = constraintLayout;
        this.contactLabel = textView;
    }

    public static ItemContactCustomerServiceBinding bind(View view) {
        // i follows the lookup under way, so a missing second TextView is reported by its own ID,
        // not the first one's.
        int i = 2131296591;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296591);
        if (textView != null) {
            i = 2131297269;
            // Checked for presence only; not stored in any field.
            if (((TextView) ViewBindings.findChildViewById(view, 2131297269)) != null) {
                return new ItemContactCustomerServiceBinding((ConstraintLayout) view, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
