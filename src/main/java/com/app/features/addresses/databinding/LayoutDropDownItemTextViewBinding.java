/*
 * Binds a layout that is a single TextView, kept in both rootText and textView.
 */
package com.app.features.addresses.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class LayoutDropDownItemTextViewBinding implements ViewBinding {
    public final TextView rootText;

    public final TextView textView;

    public LayoutDropDownItemTextViewBinding(
        TextView root,
        TextView textView
    ) {
        this.rootText = root;

        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootText;
    }

    /**
     * Throws NullPointerException naming rootView on null, and a root that is not a TextView fails
     * the cast.
     */
    public static LayoutDropDownItemTextViewBinding bind(View rootView) {
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new LayoutDropDownItemTextViewBinding(textView, textView);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
