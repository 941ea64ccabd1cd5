/*
 * Binds a ConstraintLayout that holds one required MaterialButton, exposed as loadMoreButton, and
 * returns the ConstraintLayout from getRoot. bind refuses a view that lacks the button.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class OrdersPagingLayoutLoadMoreBinding implements ViewBinding {

    public final MaterialButton loadMoreButton;

    public final ConstraintLayout root;

    public OrdersPagingLayoutLoadMoreBinding(ConstraintLayout constraintLayout,
            MaterialButton materialButton) {
        this.root = constraintLayout;
        this.loadMoreButton = materialButton;
    }

    /**
     * A single lookup decides the result. A missing button throws with the ID's resource name, and
     * a view of another class at that ID fails the MaterialButton cast.
     */
    public static OrdersPagingLayoutLoadMoreBinding bind(View view) {
        int id = 2131297048;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131297048);
        if (materialButton != null) {
            // The root is cast only after the button is found, so a wrongly typed root appears as
            // ClassCastException rather than a missing-view error.
            return new OrdersPagingLayoutLoadMoreBinding((ConstraintLayout) view, materialButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
