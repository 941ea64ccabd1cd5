/*
 * Binds a ConstraintLayout with three exposed TextViews, found by four ordered child lookups in
 * bind. The first missing ID aborts with a NullPointerException naming it, and the root is cast
 * only after every child is found.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class RatedOrderMessageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView0;
    public final TextView textView1;
    public final TextView textView2;

    public RatedOrderMessageBinding(ConstraintLayout root,
            TextView textView0, TextView textView1, TextView textView2) {
        this.root = root;
        this.textView0 = textView0;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RatedOrderMessageBinding bind(View rootView) {
        // id is reassigned before every lookup, so after falling out of the nested checks it holds
        // the failing ID; if 2131296859 and 2131296861 resolve but 2131297231 does not, the
        // message names 2131297231.
        int id = 2131296859;
        TextView textview0 = (TextView) ViewBindings.findChildViewById(rootView, 2131296859);
        if (textview0 != null) {
            id = 2131296861;
            TextView textview1 = (TextView) ViewBindings.findChildViewById(rootView, 2131296861);
            if (textview1 != null) {
                id = 2131297231;
                // This TextView must be present but is not passed to the constructor, so the
                // binding has no field for it.
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131297231) != null) {
                    id = 2131297232;
                    TextView textview2 = (TextView) ViewBindings.findChildViewById(rootView, 2131297232);
                    if (textview2 != null) {
                        return new RatedOrderMessageBinding((ConstraintLayout) rootView,
                                textview0,
                                textview1,
                                textview2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
