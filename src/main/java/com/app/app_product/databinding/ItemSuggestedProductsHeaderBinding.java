/*
 * Holds a header layout whose root is a single TextView.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

/**
 * A view binding class for the {@code item_suggested_products_header} layout.
 */
public final class ItemSuggestedProductsHeaderBinding implements ViewBinding {

    public final TextView root;

    public ItemSuggestedProductsHeaderBinding(
            TextView root
    ) {
        this.root = root;
    }

    /**
     * A null view throws NullPointerException with the message rootView. A non-null view that is
     * not a TextView fails the cast.
     */
    public static ItemSuggestedProductsHeaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemSuggestedProductsHeaderBinding(
            (TextView) view
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
