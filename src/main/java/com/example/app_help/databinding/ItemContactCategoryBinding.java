/*
 * Binds a MaterialCardView item with an icon ImageView and a title TextView, exposed as iconView
 * and labelText; bind throws naming the first of the two IDs it cannot find.
 */
package com.example.app_help.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.example.app_help.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemContactCategoryBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ImageView iconView;
    public final TextView labelText;

    public ItemContactCategoryBinding(MaterialCardView materialCardView, ImageView imageView, TextView textView) {
        this.rootView = materialCardView;
        this.iconView = imageView;
        this.labelText = textView;
    }

    public static ItemContactCategoryBinding bind(View view) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException before the children are checked.
        MaterialCardView materialCardView = (MaterialCardView) view;
        int i = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (imageView != null) {
            // Switching i here makes a missing title report R.id.title once the icon has been
            // found.
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                return new ItemContactCategoryBinding(materialCardView, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
