/*
 * Holds a one-TextView layout; bind supplies that TextView as both root and primaryText.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

/**
 * A view binding class for the {@code item_showing_products_of_total} layout.
 */
public final class ItemShowingProductsOfTotalBinding implements ViewBinding {

    public final TextView root;

    public final TextView primaryText;

    public ItemShowingProductsOfTotalBinding(
            TextView root,
            TextView primaryText
    ) {
        this.root = root;
        this.primaryText = primaryText;
    }

    /**
     * Null input throws NullPointerException with the message rootView, and a non-TextView throws
     * ClassCastException at the cast. Otherwise the two fields refer to the same view.
     */
    public static ItemShowingProductsOfTotalBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new ItemShowingProductsOfTotalBinding(
            textView,
            textView
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
