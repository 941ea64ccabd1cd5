/*
 * Binds a layout that consists of a single TextView root; bind throws NullPointerException with
 * message "rootView" on null, otherwise casts, and getRoot returns that same TextView.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class RateThisOrderBinding implements ViewBinding {
    public final TextView textView0;

    public RateThisOrderBinding(TextView textView0) {
        this.textView0 = textView0;
    }

    @Override
    public View getRoot() {
        return textView0;
    }

    public static RateThisOrderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView casted = (TextView) rootView;
        return new RateThisOrderBinding(casted);
    }
}
