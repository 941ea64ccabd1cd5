/*
 * Binds a drop-down item layout whose root view is itself the only text view, so rootView and text
 * refer to the same object.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class LayoutDropDownItemTextViewBinding implements ViewBinding {

    public final TextView rootView;

    public final TextView text;

    public LayoutDropDownItemTextViewBinding(TextView rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    public static LayoutDropDownItemTextViewBinding bind(View rootView) {
        // A null root throws NullPointerException with the message rootView; a root that is not a
        // TextView throws ClassCastException on the cast.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new LayoutDropDownItemTextViewBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
