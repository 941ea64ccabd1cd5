/*
 * Binds a sheet whose root is a ScrollView and exposes only that root; bind still requires an
 * ImageView and then a TextView child to be present before casting the root.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class SheetOutOfStockBinding implements ViewBinding {
    public final ScrollView root;

    public SheetOutOfStockBinding(ScrollView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SheetOutOfStockBinding bind(View rootView) {
        // On a failed lookup id holds the ID just tried, which the final exception converts to a
        // resource name.
        int id = 2131297008;
        ImageView imageview0 = (ImageView) ViewBindings.findChildViewById(rootView, 2131297008);
        if (imageview0 != null) {
            id = 2131297710;
            TextView textview0 = (TextView) ViewBindings.findChildViewById(rootView, 2131297710);
            if (textview0 != null) {
                return new SheetOutOfStockBinding((ScrollView) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
