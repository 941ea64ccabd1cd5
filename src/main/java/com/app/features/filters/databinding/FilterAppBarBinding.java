/*
 * Binds an app bar layout with a ConstraintLayout root and exposes its icon and title. bind looks
 * up each child by ID and returns a binding only when all three required children are found.
 * Otherwise it throws a NullPointerException that names the first missing view.
 */
package com.app.features.filters.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class FilterAppBarBinding implements ViewBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    public FilterAppBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static FilterAppBarBinding bind(@NonNull View rootView) {
        // i always holds the ID being looked up, so the throw below names the first child not
        // found; if the icon exists but the title does not, i holds the title's ID at the throw.
        int i = 2131296992;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, 2131296992);
        if (icon != null) {
            i = 2131297363;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, 2131297363);
            if (title != null) {
                i = 2131297578;
                // This third child must exist for bind to succeed, but the binding does not keep
                // it.
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297578);
                if (textView != null) {
                    // The cast throws ClassCastException if the root view is not a
                    // ConstraintLayout.
                    return new FilterAppBarBinding((ConstraintLayout) rootView, icon, title);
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
