/*
 * Checks a no-products layout with a ConstraintLayout root and exposes two of its TextViews, title
 * and message. bind checks five children in a fixed order, a Guideline, an ImageView and three
 * TextViews, and throws NullPointerException naming the first missing id. The Guideline, the
 * ImageView and one of the TextViews are checked but not stored.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code no_products_layout} layout.
 */
public final class NoProductsLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView title;

    public final TextView message;

    public NoProductsLayoutBinding(
            ConstraintLayout root,
            TextView title,
            TextView message
    ) {
        this.root = root;
        this.title = title;
        this.message = message;
    }

    /**
     * Each cast applies to the lookup result before its null test. A missing child still reaches
     * the throw, while a child of the wrong type throws ClassCastException.
     */
    public static NoProductsLayoutBinding bind(View view) {
        if ((Guideline) ViewBindings.findChildViewById(view, 2131296913) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296913)));
        }
        if ((ImageView) ViewBindings.findChildViewById(view, 2131297005) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297005)));
        }
        // The id stored as title is checked third, ahead of the TextView that is not stored. The
        // order of these checks, not the order of the fields, decides which error a broken layout
        // reports.
        TextView title = (TextView) ViewBindings.findChildViewById(view, 2131297246);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297246)));
        }
        if ((TextView) ViewBindings.findChildViewById(view, 2131297661) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297661)));
        }
        TextView message = (TextView) ViewBindings.findChildViewById(view, 2131297692);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297692)));
        }
        // The root cast runs last, after all five children have been found, so a wrong root type
        // is reported only when every child is present.
        return new NoProductsLayoutBinding(
            (ConstraintLayout) view,
            title,
            message
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
