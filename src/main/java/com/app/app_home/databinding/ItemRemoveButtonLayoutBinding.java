/*
 * Binds a FrameLayout item that must contain a TextView with a fixed id. bind checks that this
 * child exists and throws NullPointerException naming the id if it does not. The holder exposes
 * only the root.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code item_remove_button_layout} layout.
 */
public final class ItemRemoveButtonLayoutBinding implements ViewBinding {

    public final FrameLayout root;

    public ItemRemoveButtonLayoutBinding(
            FrameLayout root
    ) {
        this.root = root;
    }

    /**
     * The child lookup happens before the FrameLayout cast. A missing child is therefore reported
     * as NullPointerException before any ClassCastException from a wrong root type.
     */
    public static ItemRemoveButtonLayoutBinding bind(View view) {
        TextView removeButton = (TextView) ViewBindings.findChildViewById(view, 2131297741);
        if (removeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297741)));
        }
        return new ItemRemoveButtonLayoutBinding(
            (FrameLayout) view
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
