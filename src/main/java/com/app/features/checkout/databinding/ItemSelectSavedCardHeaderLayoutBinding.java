/*
 * Holds typed references to a saved-card header layout: a ConstraintLayout root with an icon and a
 * text view. bind is the factory that checks the views; it looks each child up by ID and either
 * returns a filled binding or throws naming the first missing view.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectSavedCardHeaderLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView selectSavedCardHeaderIcon;

    public final TextView selectSavedCardHeaderText;

    public ItemSelectSavedCardHeaderLayoutBinding(ConstraintLayout rootView, ImageView selectSavedCardHeaderIcon, TextView selectSavedCardHeaderText) {
        this.rootView = rootView;
        this.selectSavedCardHeaderIcon = selectSavedCardHeaderIcon;
        this.selectSavedCardHeaderText = selectSavedCardHeaderText;
    }

    public static ItemSelectSavedCardHeaderLayoutBinding bind(View rootView) {
        // id2 always holds the ID being looked up, so when a lookup returns null the exception
        // after the checks names that view's resource.
        int id2 = 2131297006;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131297006);
        if (imageView != null) {
            id2 = 2131297767;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297767);
            if (textView != null) {
                // The root itself is cast, not looked up, so a root that is not a ConstraintLayout
                // throws ClassCastException here.
                return new ItemSelectSavedCardHeaderLayoutBinding((ConstraintLayout) rootView, imageView, textView);
            }
        }
        String strResourceName = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
