/*
 * Binds a filter-button item with a ConstraintLayout root and two TextViews, label and count. bind
 * looks up label and then count, and throws NullPointerException naming the resource of whichever
 * is missing first. It casts the root last.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code item_filter_button} layout.
 */
public final class ItemFilterButtonBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView label;

    public final TextView count;

    public ItemFilterButtonBinding(
            ConstraintLayout root,
            TextView label,
            TextView count
    ) {
        this.root = root;
        this.label = label;
        this.count = count;
    }

    /**
     * The root cast comes after both lookups. A view that contains both children but is not a
     * ConstraintLayout fails with ClassCastException. A view missing a child fails with
     * NullPointerException first.
     */
    public static ItemFilterButtonBinding bind(View view) {
        TextView label = (TextView) ViewBindings.findChildViewById(view, 2131297641);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297641)));
        }
        TextView count = (TextView) ViewBindings.findChildViewById(view, 2131297672);
        if (count == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297672)));
        }
        return new ItemFilterButtonBinding(
            (ConstraintLayout) view,
            label,
            count
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
