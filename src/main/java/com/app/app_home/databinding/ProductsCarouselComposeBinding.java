/*
 * Wraps a layout whose root is a ComposeView and exposes that ComposeView as the only field.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * A view binding class for the {@code products_carousel_compose} layout.
 */
public final class ProductsCarouselComposeBinding implements ViewBinding {

    public final ComposeView root;

    public ProductsCarouselComposeBinding(
            ComposeView root
    ) {
        this.root = root;
    }

    /**
     * Null throws NullPointerException with the message rootView. A non-null view of another type
     * throws ClassCastException at the cast.
     */
    public static ProductsCarouselComposeBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ProductsCarouselComposeBinding(
            (ComposeView) view
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
