/*
 * Binds a row with a LinearLayout root and two TextViews, exposed as title and subtitle. bind
 * resolves title and then subtitle by id, and stops at the first missing one with a
 * NullPointerException that names it. Only after both are found does it cast the root.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code user_delivery_location_viewholder} layout.
 */
public final class UserDeliveryLocationViewholderBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView title;

    public final TextView subtitle;

    public UserDeliveryLocationViewholderBinding(
            LinearLayout root,
            TextView title,
            TextView subtitle
    ) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The order of lookups decides which id the error names: with both children absent, the
     * message names the title's id. A root that is not a LinearLayout fails the later cast with
     * ClassCastException.
     */
    public static UserDeliveryLocationViewholderBinding bind(View view) {
        TextView title = (TextView) ViewBindings.findChildViewById(view, 2131297775);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297775)));
        }
        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, 2131297776);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297776)));
        }
        return new UserDeliveryLocationViewholderBinding(
            (LinearLayout) view,
            title,
            subtitle
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
