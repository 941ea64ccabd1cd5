/*
 * Binds a header row in a LinearLayout root with an icon and a title. It also requires a middle
 * TextView that it does not keep.
 */
package com.app.features.filters.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

public final class ItemFilterHeaderBinding implements ViewBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    public ItemFilterHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static ItemFilterHeaderBinding bind(@NonNull View rootView) {
        // Lookups run in the order icon, unkept TextView, title; i is advanced before each one, so
        // a missing title is reported by its own ID rather than the icon's.
        int i = 2131296999;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, 2131296999);
        if (icon != null) {
            i = 2131297672;
            if (((TextView) ViewBindings.findChildViewById(rootView, 2131297672)) != null) {
                i = 2131297739;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, 2131297739);
                if (title != null) {
                    // The cast throws ClassCastException if the root view is not a LinearLayout.
                    return new ItemFilterHeaderBinding((LinearLayout) rootView, icon, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // K2.a_2
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
