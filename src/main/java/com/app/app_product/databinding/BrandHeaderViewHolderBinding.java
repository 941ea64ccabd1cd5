/*
 * Wraps a layout whose root is a single ImageView. bind passes that same view as both root and
 * logo, so a holder returned by bind has root and logo as one object.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

/**
 * A view binding class for the {@code brand_header_view_holder} layout.
 */
public final class BrandHeaderViewHolderBinding implements ViewBinding {

    public final ImageView root;

    public final ImageView logo;

    public BrandHeaderViewHolderBinding(
            ImageView root,
            ImageView logo
    ) {
        this.root = root;
        this.logo = logo;
    }

    /**
     * Null is rejected with NullPointerException and the message rootView. Any non-null view that
     * is not an ImageView fails the cast.
     */
    public static BrandHeaderViewHolderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new BrandHeaderViewHolderBinding(
            (ImageView) view,
            (ImageView) view
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
