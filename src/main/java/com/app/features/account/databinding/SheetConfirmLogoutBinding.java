/*
 * Binds a logout confirmation sheet with a ConstraintLayout root, keeping its logout button and
 * message text. bind requires three children in order: button, message, then title. A missing one
 * aborts binding with an exception naming its id. getRoot returns the root.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class SheetConfirmLogoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton logoutButton;

    @NonNull
    public final TextView messageText;

    /**
     * The parameters put the message first and the root second, which differs from the field
     * order. bind passes them in exactly this order.
     */
    public SheetConfirmLogoutBinding(@NonNull TextView messageText, @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton logoutButton) {
        this.rootView = rootView;
        this.logoutButton = logoutButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetConfirmLogoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The button is looked up first, so if several views are missing it is the one
            // reported.
            id = 2131296570;
            MaterialButton logoutButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            id = 2131297629;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The title is only checked for presence and not kept as a field.
            id = 2131297767;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast happens only after all three children are found.
            return new SheetConfirmLogoutBinding(messageText, (ConstraintLayout) rootView, logoutButton);
        }
        // For example, if the button and message are found but 2131297767 is not, the message
        // names 2131297767.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
