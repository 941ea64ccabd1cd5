/*
 * Wraps an inflated item layout whose ConstraintLayout root holds one MaterialButton, and exposes
 * both as fields. Callers pass the inflated root view to bind. bind finds the button, throws if it
 * is absent, and returns a holder whose getRoot gives back the same root.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the {@code item_home_button_layout} layout.
 */
public final class ItemHomeButtonLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final MaterialButton button;

    public ItemHomeButtonLayoutBinding(
            ConstraintLayout root,
            MaterialButton button
    ) {
        this.root = root;
        this.button = button;
    }

    /**
     * The button lookup runs before the root cast. A missing button therefore throws
     * NullPointerException first, and a root that is not a ConstraintLayout throws
     * ClassCastException only after the button is found.
     */
    public static ItemHomeButtonLayoutBinding bind(View view) {
        MaterialButton button_ = (MaterialButton) ViewBindings.findChildViewById(view, 2131296551);
        if (button_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296551)));
        }
        return new ItemHomeButtonLayoutBinding(
            (ConstraintLayout) view,
            button_
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
