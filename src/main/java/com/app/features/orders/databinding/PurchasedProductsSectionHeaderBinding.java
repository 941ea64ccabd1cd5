/*
 * Binds a ConstraintLayout header holding an image view and two TextViews. bind looks up three
 * child IDs in order, throws on the first one missing, and exposes only the two TextViews plus the
 * root.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.TransparencyCropImageView;

public final class PurchasedProductsSectionHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView0;
    public final TextView textView1;

    public PurchasedProductsSectionHeaderBinding(ConstraintLayout root,
            TextView textView0, TextView textView1) {
        this.root = root;
        this.textView0 = textView0;
        this.textView1 = textView1;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PurchasedProductsSectionHeaderBinding bind(View rootView) {
        // id tracks the lookup in progress so the final exception names the first absent child;
        // with the image present but 2131297324 missing, the message names the resource for
        // 2131297324.
        int id = 2131296947;
        // The image view must exist, and must be a TransparencyCropImageView or the cast throws
        // ClassCastException, but no field keeps it.
        TransparencyCropImageView imageview0 = (TransparencyCropImageView) ViewBindings.findChildViewById(rootView, 2131296947);
        if (imageview0 != null) {
            id = 2131297324;
            TextView textview0 = (TextView) ViewBindings.findChildViewById(rootView, 2131297324);
            if (textview0 != null) {
                id = 2131297572;
                TextView textview1 = (TextView) ViewBindings.findChildViewById(rootView, 2131297572);
                if (textview1 != null) {
                    return new PurchasedProductsSectionHeaderBinding((ConstraintLayout) rootView,
                            textview0,
                            textview1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
