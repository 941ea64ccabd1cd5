/*
 * Wraps a layout that is a lone TextView; bind returns that view as both root and primaryText.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

/**
 * A view binding class for the {@code item_category_suggestion} layout.
 */
public final class ItemCategorySuggestionBinding implements ViewBinding {

    public final TextView root;

    public final TextView primaryText;

    public ItemCategorySuggestionBinding(
            TextView root,
            TextView primaryText
    ) {
        this.root = root;
        this.primaryText = primaryText;
    }

    /**
     * Null is rejected with NullPointerException and the message rootView. The single cast makes a
     * non-TextView fail before the holder is built, and after it both fields point to one object.
     */
    public static ItemCategorySuggestionBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new ItemCategorySuggestionBinding(
            textView,
            textView
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
