/*
 * Binds a ConstraintLayout with four exposed TextViews out of seven required ones. bind walks
 * seven child lookups in a fixed order, keeps the second, third, fifth and seventh, and throws a
 * NullPointerException naming the first absent ID.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ShippingDetailsSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView0;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView4;

    /**
     * Takes the four TextViews in the same order bind finds them; it does no checks, so only bind
     * guarantees the fields are non-null.
     */
    public ShippingDetailsSectionBinding(ConstraintLayout root,
            TextView textView0, TextView textView1, TextView textView2,
            TextView textView4) {
        this.root = root;
        this.textView0 = textView0;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView4 = textView4;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ShippingDetailsSectionBinding bind(View rootView) {
        // id starts at the first ID because the first lookup is a presence check; if that child is
        // missing, control skips every nested block and the message names 2131296478.
        int id = 2131296478;
        // The first, fourth and sixth lookups only test presence; their views must exist and be
        // TextViews but are never stored.
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131296478) != null) {
            id = 2131296479;
            TextView textview0 = (TextView) ViewBindings.findChildViewById(rootView, 2131296479);
            if (textview0 != null) {
                id = 2131296481;
                TextView textview1 = (TextView) ViewBindings.findChildViewById(rootView, 2131296481);
                if (textview1 != null) {
                    id = 2131297164;
                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131297164) != null) {
                        id = 2131297165;
                        TextView textview2 = (TextView) ViewBindings.findChildViewById(rootView, 2131297165);
                        if (textview2 != null) {
                            id = 2131297267;
                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131297267) != null) {
                                id = 2131297269;
                                TextView textview4 = (TextView) ViewBindings.findChildViewById(rootView, 2131297269);
                                if (textview4 != null) {
                                    return new ShippingDetailsSectionBinding((ConstraintLayout) rootView,
                                            textview0,
                                            textview1,
                                            textview2,
                                            textview4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
