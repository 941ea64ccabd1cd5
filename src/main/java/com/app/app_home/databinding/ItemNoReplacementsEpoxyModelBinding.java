/*
 * Holds a layout whose whole content is a single TextView, so the root itself is the only bound
 * view.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

/**
 * A view binding class for the {@code item_no_replacements_epoxy_model} layout.
 */
public final class ItemNoReplacementsEpoxyModelBinding implements ViewBinding {

    public final TextView root;

    public ItemNoReplacementsEpoxyModelBinding(
            TextView root
    ) {
        this.root = root;
    }

    /**
     * A null view throws NullPointerException with the message rootView. Any non-null view that is
     * not a TextView fails the cast with ClassCastException.
     */
    public static ItemNoReplacementsEpoxyModelBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemNoReplacementsEpoxyModelBinding(
            (TextView) view
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
