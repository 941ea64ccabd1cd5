/*
 * Binds a notifications loading placeholder whose root is a ShimmerFrameLayout. bind requires nine
 * placeholder children, with consecutive ids from 2131297401 to 2131297409, and checks them in
 * ascending order. It keeps none of them, and the binding exposes only the root. The first missing
 * placeholder stops binding with an exception that names it.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NotificationsListingShimmerLoadingBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    public NotificationsListingShimmerLoadingBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsListingShimmerLoadingBinding bind(@NonNull View rootView) {
        // The placeholder views are only checked for presence and not kept as fields.
        int id;
        // Each of the nine checks below breaks out of this block on null. At that point id holds
        // the placeholder that was missing.
        missingId: {
            id = 2131297401;
            // The placeholders are fetched as plain Views with no cast, so only their presence
            // matters, not their class.
            View shimmerT1 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerT1 == null) {
                break missingId;
            }

            id = 2131297402;
            View shimmerT2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerT2 == null) {
                break missingId;
            }

            id = 2131297403;
            View shimmerT3 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerT3 == null) {
                break missingId;
            }

            id = 2131297404;
            View shimmerT4 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerT4 == null) {
                break missingId;
            }

            id = 2131297405;
            View shimmerT5 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerT5 == null) {
                break missingId;
            }

            id = 2131297406;
            View shimmerT6 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerT6 == null) {
                break missingId;
            }

            id = 2131297407;
            View shimmerT7 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerT7 == null) {
                break missingId;
            }

            id = 2131297408;
            View shimmerT8 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerT8 == null) {
                break missingId;
            }

            id = 2131297409;
            View shimmerT9 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerT9 == null) {
                break missingId;
            }

            // The root must be a ShimmerFrameLayout. The cast runs only after all nine
            // placeholders are found.
            return new NotificationsListingShimmerLoadingBinding((ShimmerFrameLayout) rootView);
        }
        // For example, if the fifth placeholder is missing, the first four checks pass and id is
        // 2131297405 here, so that resource is named. The later four are never checked.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
