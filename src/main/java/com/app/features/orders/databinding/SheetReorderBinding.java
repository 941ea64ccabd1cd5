/*
 * Binds a ConstraintLayout sheet and exposes only the root. bind requires four children, two
 * MaterialButtons, an ImageView and a TextView, each found by ID and cast to its class before the
 * root is wrapped.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class SheetReorderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public SheetReorderBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SheetReorderBinding bind(View rootView) {
        // The lookups run in the order written, not in ID order (2131297736 is checked before
        // 2131297605), so when several children are missing the exception names whichever comes
        // first in this chain.
        int id = 2131296553;
        MaterialButton buttonview = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131296553);
        if (buttonview != null) {
            id = 2131297001;
            ImageView imageview0 = (ImageView) ViewBindings.findChildViewById(rootView, 2131297001);
            if (imageview0 != null) {
                id = 2131297736;
                TextView lineview = (TextView) ViewBindings.findChildViewById(rootView, 2131297736);
                if (lineview != null) {
                    id = 2131297605;
                    MaterialButton togglebuttonview = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131297605);
                    if (togglebuttonview != null) {
                        return new SheetReorderBinding((ConstraintLayout) rootView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
