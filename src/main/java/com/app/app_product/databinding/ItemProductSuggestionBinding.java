/*
 * Wraps a layout made of a single TextView, exposed only as root.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

/**
 * A view binding class for the {@code item_product_suggestion} layout.
 */
public final class ItemProductSuggestionBinding implements ViewBinding {

    public final TextView root;

    public ItemProductSuggestionBinding(
            TextView root
    ) {
        this.root = root;
    }

    /**
     * Null throws NullPointerException with the message rootView. Any non-null view that is not a
     * TextView fails the cast with ClassCastException.
     */
    public static ItemProductSuggestionBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemProductSuggestionBinding(
            (TextView) view
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
