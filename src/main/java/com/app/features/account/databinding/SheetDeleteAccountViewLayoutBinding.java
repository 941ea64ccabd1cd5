/*
 * Binds a delete-account sheet with a ConstraintLayout root and keeps only its delete button. bind
 * requires a text view, the button and an image to exist, and checks them in that order. The text
 * view and image are dropped after the check. The first missing view ends in an exception naming
 * its id.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class SheetDeleteAccountViewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton deleteButton;

    public SheetDeleteAccountViewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton deleteButton) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetDeleteAccountViewLayoutBinding bind(@NonNull View rootView) {
        // The text and image are only checked for presence and not kept as fields.
        int id;
        missingId: {
            id = 2131296506;
            // The text view is checked before the root is cast. If it is missing, the missing-view
            // exception is thrown even when the root has the wrong type.
            TextView deleteAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deleteAccount == null) {
                break missingId;
            }

            // From here on, a root that is not a ConstraintLayout throws ClassCastException before
            // the button or image are checked.
            ConstraintLayout rootViewConstraintLayout = (ConstraintLayout) rootView;
            id = 2131296725;
            MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = 2131297003;
            // The image must exist, but it is not passed to the constructor.
            ImageView deleteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            // Only the cast root and the button are kept.
            return new SheetDeleteAccountViewLayoutBinding(rootViewConstraintLayout, deleteButton);
        }
        // For example, if the text view and button are found but 2131297003 is not, the message
        // names 2131297003.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
