package com.app.app_product.databinding;

import K2.a_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.C_2;

/**
 * A view binding class for the {@code layout_empty_search} layout.
 */
public final class LayoutEmptySearchBinding implements a_2 {

    public final LinearLayout root;

    public LayoutEmptySearchBinding(LinearLayout root) {
        this.root = root;
    }

    /**
     * Both text views must be present and of type TextView, but only the LinearLayout root is
     * kept, so reach them from the root.
     */
    public static LayoutEmptySearchBinding bind(View view) {
        if ((TextView) C_2.q(view, 2131296819) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296819)));
        }
        if ((TextView) C_2.q(view, 2131297690) == null) {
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
