/*
 * Wraps a loyalty header layout with a ConstraintLayout root and keeps an icon and three text
 * views as fields. bind checks eight child ids in a fixed order. Four of them must exist but are
 * then dropped, and the other four are passed to the constructor. The first absent id aborts
 * binding with an exception that names it. getRoot returns the root for attaching to a parent.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemLoyaltyPointsHeaderAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    public ItemLoyaltyPointsHeaderAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoyaltyPointsHeaderAccountBinding bind(@NonNull View rootView) {
        // Some views are only checked for presence and not kept as fields.
        int id;
        // Any break below jumps past the return to the throw, carrying the last id that was
        // assigned.
        missingId: {
            id = 2131296952;
            // The result is thrown away. This check only requires the view to be in the layout, so
            // taking it out of the layout makes every bind fail here.
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131296999;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131297621;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297683;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131297684;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131297718;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131297719;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The same id, 2131297720, is bound as balanceText in ItemLoyaltyPointsAccountBinding.
            // Each class looks it up only under its own root.
            id = 2131297720;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The cast assumes the root itself is a ConstraintLayout. Any other root type throws
            // ClassCastException here instead of the missing-view exception.
            return new ItemLoyaltyPointsHeaderAccountBinding((ConstraintLayout) rootView, iconImage, titleText,
                    subtitleText, valueText);
        }
        // For example, if 2131296952 and 2131296999 are found but 2131297621 is not, the message
        // reports the resource name of 2131297621.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
