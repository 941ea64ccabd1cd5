/*
 * Wraps an inflated offer card layout: bind checks that its image and price child views exist,
 * then keeps the root card, which getRoot returns.
 */
package com.dalderel.categories_feat_ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.dalderel.categories_feat_ui.R;

public final class OffersItemViewBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public OffersItemViewBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    public static OffersItemViewBinding bind(View view) {
        // id is updated before each lookup, so the exception names the first missing child; if
        // image exists but offerPrice does not, the message names offerPrice.
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            id = R.id.offerPrice;
            TextView offerPrice = ViewBindings.findChildViewById(view, R.id.offerPrice);
            if (offerPrice != null) {
                // The cast requires the passed view itself to be the card.
                return new OffersItemViewBinding((MaterialCardView) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
