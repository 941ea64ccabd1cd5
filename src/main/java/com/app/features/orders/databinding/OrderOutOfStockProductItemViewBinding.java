/*
 * Binds a product card whose root is a MaterialCardView, exposing an image and three TextViews
 * named title, subtitle and price. bind finds the four children by ID in sequence, stopping at the
 * first one that is absent. The same four IDs are looked up by OrderProductItemViewBinding, which
 * requires two more children and names its fields differently.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class OrderOutOfStockProductItemViewBinding implements ViewBinding {

    public final ImageView image;

    public final TextView price;

    public final MaterialCardView root;

    public final TextView subtitle;

    public final TextView title;

    public OrderOutOfStockProductItemViewBinding(MaterialCardView materialCardView,
            ImageView imageView, TextView textView, TextView textView2,
            TextView textView3) {
        this.root = materialCardView;
        this.image = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.price = textView3;
    }

    /**
     * Each lookup is nested inside the previous non-null check, and id is updated just before each
     * one. If 2131297729 is missing, the image and title are found, the subtitle lookup returns
     * null, and the message names 2131297729.
     */
    public static OrderOutOfStockProductItemViewBinding bind(View view) {
        int id = 2131297019;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131297019);
        if (imageView != null) {
            id = 2131297727;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297727);
            if (textView != null) {
                id = 2131297729;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297729);
                if (textView2 != null) {
                    id = 2131297730;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297730);
                    if (textView3 != null) {
                        // The three TextViews are passed in lookup order, and the constructor maps
                        // them to title, subtitle and price in that order.
                        return new OrderOutOfStockProductItemViewBinding((MaterialCardView) view, imageView, textView, textView2,
                                textView3);
                    }
                }
            }
        }
        // One throw statement serves every branch, because id always holds the ID whose lookup
        // just returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
