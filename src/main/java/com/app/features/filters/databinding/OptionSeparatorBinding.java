/*
 * Binds a separator layout that is a single view with no children, so bind only wraps the view it
 * is given.
 */
package com.app.features.filters.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class OptionSeparatorBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public OptionSeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static OptionSeparatorBinding bind(@NonNull View view) {
        // A null view fails with a NullPointerException whose message is rootView; no cast is
        // made, so any view type is accepted.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new OptionSeparatorBinding(view);
    }

    @Override // K2.a_2
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
