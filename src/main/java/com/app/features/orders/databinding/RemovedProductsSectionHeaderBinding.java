/*
 * Binds a ConstraintLayout header with two TextViews, using the same two child IDs as the
 * TextViews in PurchasedProductsSectionHeaderBinding but requiring no image view. bind throws on
 * the first missing ID.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class RemovedProductsSectionHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView0;
    public final TextView textView1;

    public RemovedProductsSectionHeaderBinding(ConstraintLayout root,
            TextView textView0, TextView textView1) {
        this.root = root;
        this.textView0 = textView0;
        this.textView1 = textView1;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RemovedProductsSectionHeaderBinding bind(View rootView) {
        // Each id assignment precedes its lookup so the exception reports the child that was
        // absent; if 2131297324 resolves and 2131297572 does not, the thrown message names
        // 2131297572.
        int id = 2131297324;
        TextView textview0 = (TextView) ViewBindings.findChildViewById(rootView, 2131297324);
        if (textview0 != null) {
            id = 2131297572;
            TextView textview1 = (TextView) ViewBindings.findChildViewById(rootView, 2131297572);
            if (textview1 != null) {
                return new RemovedProductsSectionHeaderBinding((ConstraintLayout) rootView,
                        textview0,
                        textview1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
