/*
 * Binds a store row with a ConstraintLayout root and keeps five text views for address, distance,
 * hours, name and status. bind looks each one up in a fixed order and builds the binding only if
 * all five are present. Otherwise it throws an exception naming the first missing one. getRoot
 * returns the root for attaching to a list or parent.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemStoreLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView hoursText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    /**
     * The parameters follow the field order, so bind must pass the views in this same sequence.
     * Swapping two TextView arguments would still compile but would wire the wrong text.
     */
    public ItemStoreLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
            @NonNull TextView distanceText, @NonNull TextView hoursText, @NonNull TextView nameText,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.hoursText = hoursText;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id holding the id that failed, skipping
        // the constructor call.
        missingId: {
            // Lookups run in ascending id order, and that order decides which missing view is
            // reported when several are absent.
            id = 2131297613;
            TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = 2131297675;
            TextView distanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = 2131297693;
            TextView hoursText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hoursText == null) {
                break missingId;
            }

            id = 2131297714;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131297779;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The root cast comes last. A non-ConstraintLayout root with all children present
            // fails with ClassCastException.
            return new ItemStoreLayoutBinding((ConstraintLayout) rootView, addressText, distanceText, hoursText,
                    nameText, statusText);
        }
        // For example, if 2131297613 through 2131297714 are found but 2131297779 is not, the
        // message names 2131297779.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
