/*
 * Holds the two text views of a loyalty-points row whose root is a ConstraintLayout, so callers
 * can fill them in without looking them up again. bind finds both children by id, casts the root
 * and hands all three to the constructor. getRoot returns that same root so it can be attached to
 * a parent.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemLoyaltyPointsAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView pointsText;

    /**
     * The arguments are stored as given; bind is the path that checks they exist first.
     */
    public ItemLoyaltyPointsAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pointsText,
            @NonNull TextView balanceText) {
        this.rootView = rootView;
        this.pointsText = pointsText;
        this.balanceText = balanceText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoyaltyPointsAccountBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the id that
        // failed, so control skips the return and reaches the throw.
        missingId: {
            id = 2131297626;
            TextView pointsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pointsText == null) {
                break missingId;
            }

            id = 2131297720;
            TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            return new ItemLoyaltyPointsAccountBinding((ConstraintLayout) rootView, pointsText, balanceText);
        }
        // Only the first missing view in lookup order is reported. For example, if 2131297626 is
        // found but 2131297720 is not, id is 2131297720 here and the message names that resource.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
