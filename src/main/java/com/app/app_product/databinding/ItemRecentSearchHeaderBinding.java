/*
 * Holds a header layout whose root is one TextView and which has no further bound views.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

/**
 * A view binding class for the {@code item_recent_search_header} layout.
 */
public final class ItemRecentSearchHeaderBinding implements ViewBinding {

    public final TextView root;

    public ItemRecentSearchHeaderBinding(
            TextView root
    ) {
        this.root = root;
    }

    /**
     * Null is rejected first, with the message rootView. The cast into textView then throws
     * ClassCastException for any root that is not a TextView.
     */
    public static ItemRecentSearchHeaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new ItemRecentSearchHeaderBinding(
            textView
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
