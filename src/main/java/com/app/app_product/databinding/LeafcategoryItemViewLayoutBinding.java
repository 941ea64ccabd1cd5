/*
 * Binds a card item: a MaterialCardView root holding an ImageView image and a TextView title. bind
 * resolves image and then title by id, throwing NullPointerException with the missing one's
 * resource name. It casts the root only after both are found.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the {@code leafcategory_item_view_layout} layout.
 */
public final class LeafcategoryItemViewLayoutBinding implements ViewBinding {

    public final MaterialCardView root;

    public final ImageView image;

    public final TextView title;

    public LeafcategoryItemViewLayoutBinding(
            MaterialCardView root,
            ImageView image,
            TextView title
    ) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    /**
     * With neither child present, the message names the image id, since the image lookup runs
     * first. A root that is not a MaterialCardView fails the final cast with ClassCastException.
     */
    public static LeafcategoryItemViewLayoutBinding bind(View view) {
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131296998);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296998)));
        }
        TextView title = (TextView) ViewBindings.findChildViewById(view, 2131297632);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297632)));
        }
        return new LeafcategoryItemViewLayoutBinding(
            (MaterialCardView) view,
            image,
            title
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
