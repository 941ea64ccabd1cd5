/*
 * Binds a recent-search row: a ConstraintLayout root with an ImageView icon and a TextView text.
 * bind finds icon and then text, and stops with a NullPointerException that names the first
 * missing id. It casts the root last.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code item_recent_searches_model} layout.
 */
public final class ItemRecentSearchesModelBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView text;

    public ItemRecentSearchesModelBinding(
            ConstraintLayout root,
            ImageView icon,
            TextView text
    ) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    /**
     * The error message comes from getResourceName on the view's Resources, so the exception shows
     * the missing id's resource name rather than the raw number. If both children are missing, the
     * icon id is the one named.
     */
    public static ItemRecentSearchesModelBinding bind(View view) {
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131296726);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296726)));
        }
        TextView text = (TextView) ViewBindings.findChildViewById(view, 2131297577);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297577)));
        }
        return new ItemRecentSearchesModelBinding(
            (ConstraintLayout) view,
            icon,
            text
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
