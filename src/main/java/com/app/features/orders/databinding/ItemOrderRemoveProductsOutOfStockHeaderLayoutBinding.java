/*
 * Wraps a header layout whose root is a ConstraintLayout and exposes its image and text children
 * as final fields. bind looks up each required child by resource ID in a fixed order and builds
 * the binding only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing child. getRoot returns the ConstraintLayout so callers can attach or display the
 * whole header.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderRemoveProductsOutOfStockHeaderLayoutBinding implements ViewBinding {

    public final ImageView image;

    public final TextView text;

    public final ConstraintLayout root;

    public ItemOrderRemoveProductsOutOfStockHeaderLayoutBinding(ConstraintLayout constraintLayout,
            ImageView imageView, TextView textView) {
        this.root = constraintLayout;
        this.image = imageView;
        this.text = textView;
    }

    /**
     * Looks up the image first and then the text, nesting each lookup inside the previous success.
     * The first null stops the chain, so later children are never searched for.
     */
    public static ItemOrderRemoveProductsOutOfStockHeaderLayoutBinding bind(View view) {
        // id always holds the ID of the lookup in progress, so the exception below names the exact
        // child that was absent.
        int id = 2131297006;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131297006);
        if (imageView != null) {
            id = 2131297767;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297767);
            if (textView != null) {
                return new ItemOrderRemoveProductsOutOfStockHeaderLayoutBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the integer ID held in
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
