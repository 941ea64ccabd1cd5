/*
 * Binds a LinearLayout root to its one required LoadingButton child, found by ID under the root.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.app.ui.LoadingButton;

public final class AddAllItemsToCartBtnBinding implements ViewBinding {
    public final LoadingButton addAllButton;
    public final LinearLayout rootLayout;

    public AddAllItemsToCartBtnBinding(LinearLayout linearLayout, LoadingButton loadingButton) {
        this.rootLayout = linearLayout;
        this.addAllButton = loadingButton;
    }

    public static AddAllItemsToCartBtnBinding bind(View view) {
        LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(view, 2131296578);
        // With the button found, the root is cast to LinearLayout, which throws ClassCastException
        // for any other root type; without the button, the throw below names the missing ID's
        // resource.
        if (loadingButton != null) {
            return new AddAllItemsToCartBtnBinding((LinearLayout) view, loadingButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296578)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
