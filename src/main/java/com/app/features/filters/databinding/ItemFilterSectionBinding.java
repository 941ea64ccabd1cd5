/*
 * Binds a section item: a ConstraintLayout root holding a LinearLayout section, an icon and a
 * title, all three of which are kept. bind looks them up in that order and reports the first
 * missing one by its resource name.
 */
package com.app.features.filters.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemFilterSectionBinding implements ViewBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout section;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * The root and section are different views: the root is the ConstraintLayout passed to bind,
     * and the section is a LinearLayout child found inside it.
     */
    public ItemFilterSectionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout section, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.section = section;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static ItemFilterSectionBinding bind(@NonNull View rootView) {
        // i follows the current lookup; if the section and icon exist but the title does not, the
        // message carries the title's resource name.
        int i = 2131296618;
        LinearLayout section = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296618);
        if (section != null) {
            i = 2131297023;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, 2131297023);
            if (icon != null) {
                i = 2131297748;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, 2131297748);
                if (title != null) {
                    // The cast throws ClassCastException if the root view is not a
                    // ConstraintLayout.
                    return new ItemFilterSectionBinding((ConstraintLayout) rootView, section, icon, title);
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
