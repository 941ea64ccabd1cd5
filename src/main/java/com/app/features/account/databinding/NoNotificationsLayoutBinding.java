/*
 * Binds a layout made of a single TextView root for the no-notifications state. It performs no
 * child lookups.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class NoNotificationsLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public NoNotificationsLayoutBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoNotificationsLayoutBinding bind(@NonNull View rootView) {
        // Null is rejected with the message "rootView" before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;

        return new NoNotificationsLayoutBinding(textView);
    }
}
