/*
 * Binds a layout whose root is itself a single TextView, so the one view serves as both the text
 * field and the value returned by getRoot.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class LayoutDropDownItemTextViewBinding implements ViewBinding {

    public final TextView text;

    public LayoutDropDownItemTextViewBinding(TextView textView) {
        this.text = textView;
    }

    /**
     * No child lookup is needed; a null view throws, and a non-null view that is not a TextView
     * fails at the cast with ClassCastException.
     */
    public static LayoutDropDownItemTextViewBinding bind(View view) {
        if (view != null) {
            return new LayoutDropDownItemTextViewBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.text;
    }
}
