/*
 * Checks an empty-search layout with a LinearLayout root. bind requires two TextView children by
 * id and throws NullPointerException naming the first one absent. The holder keeps only the root.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code layout_empty_search} layout.
 */
public final class LayoutEmptySearchBinding implements ViewBinding {

    public final LinearLayout root;

    public LayoutEmptySearchBinding(LinearLayout root) {
        this.root = root;
    }

    /**
     * Each TextView cast applies to the lookup result before the null test. A null result passes
     * the cast and reaches the throw, while a child of another type throws ClassCastException.
     */
    public static LayoutEmptySearchBinding bind(View view) {
        if ((TextView) ViewBindings.findChildViewById(view, 2131296819) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296819)));
        }
        if ((TextView) ViewBindings.findChildViewById(view, 2131297690) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297690)));
        }
        return new LayoutEmptySearchBinding(
            (LinearLayout) view
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
