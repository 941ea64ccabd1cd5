/*
 * Binds a notification list card whose root is a MaterialCardView, keeping a divider and two text
 * views. bind finds the three children in order, casts the root and builds the binding. The first
 * missing child raises an exception naming it.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemNotificationListingBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    public ItemNotificationListingBinding(@NonNull MaterialCardView rootView, @NonNull View divider,
            @NonNull TextView messageText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.divider = divider;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationListingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131297194;
            // The divider is kept as a plain View without a cast, so any view class with this id
            // satisfies the check.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131297651;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = 2131297767;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must itself be a MaterialCardView. The cast runs only after all three
            // children have been found.
            return new ItemNotificationListingBinding((MaterialCardView) rootView, divider, messageText, titleText);
        }
        // The message names the first child in the order divider, message, title that was not
        // found. For example, if only 2131297767 is absent, that resource is reported.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
