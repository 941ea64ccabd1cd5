/*
 * Binds a saved-card row with a ConstraintLayout root, keeping a card image and two text views.
 * bind looks up five children in order and requires all of them, but keeps only three. A missing
 * one ends in an exception that names its resource.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemMySavedCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameters put the root last, which differs from the field order. bind passes its
     * arguments in exactly this order.
     */
    public ItemMySavedCardBinding(@NonNull ImageView cardImage, @NonNull TextView detailText,
            @NonNull TextView titleText, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.detailText = detailText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMySavedCardBinding bind(@NonNull View rootView) {
        // Some views are only checked for presence and not kept as fields.
        int id;
        missingId: {
            // This view is required to exist but is not stored. Its lookup comes first, so its
            // absence is reported before any other.
            id = 2131296605;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131296607;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = 2131296610;
            ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            // This lookup is typed as a plain View with no cast, so a view of any class with this
            // id passes the check. It is not stored.
            id = 2131297450;
            View bottomMargin = ViewBindings.findChildViewById(rootView, id);
            if (bottomMargin == null) {
                break missingId;
            }

            id = 2131297741;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast happens only after all five lookups succeed. A root of the wrong type
            // therefore fails with ClassCastException, and only when every child is present.
            return new ItemMySavedCardBinding(cardImage, detailText, titleText, (ConstraintLayout) rootView);
        }
        // The message names the first id in lookup order that was not found. For example, if only
        // 2131297741 is missing, all four earlier checks pass and that resource is reported.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
