/*
 * Wraps a header layout that is just a TextView, reachable through either root or title.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

/**
 * A view binding class for the {@code item_search_result_header} layout.
 */
public final class ItemSearchResultHeaderBinding implements ViewBinding {

    public final TextView root;

    public final TextView title;

    public ItemSearchResultHeaderBinding(
            TextView root,
            TextView title
    ) {
        this.root = root;
        this.title = title;
    }

    /**
     * After the null check, the view is cast once and passed twice, so every holder bind returns
     * has title and root as the same object. A view that is not a TextView throws
     * ClassCastException.
     */
    public static ItemSearchResultHeaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new ItemSearchResultHeaderBinding(
            textView,
            textView
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
