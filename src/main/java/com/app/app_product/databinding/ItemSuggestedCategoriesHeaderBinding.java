/*
 * Wraps a header layout that consists only of its TextView root.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

/**
 * A view binding class for the {@code item_suggested_categories_header} layout.
 */
public final class ItemSuggestedCategoriesHeaderBinding implements ViewBinding {

    public final TextView root;

    public ItemSuggestedCategoriesHeaderBinding(
            TextView root
    ) {
        this.root = root;
    }

    /**
     * Null throws NullPointerException with the message rootView before anything else. The cast
     * then rejects any root that is not a TextView with ClassCastException; there are no child
     * lookups.
     */
    public static ItemSuggestedCategoriesHeaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new ItemSuggestedCategoriesHeaderBinding(
            textView
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
