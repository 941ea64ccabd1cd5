/*
 * Binds a layout that is a single TextView, which serves as both the root and the label. No child
 * lookups are made.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemRegionFilterLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView labelText;

    public ItemRegionFilterLayoutBinding(@NonNull TextView rootView, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegionFilterLayoutBinding bind(@NonNull View rootView) {
        // Null fails at once with the message "rootView" rather than later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;

        // The same TextView is passed twice, so changing labelText changes the root view itself.
        return new ItemRegionFilterLayoutBinding(textView, textView);
    }
}
