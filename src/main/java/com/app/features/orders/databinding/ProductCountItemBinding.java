/*
 * Binds a layout whose root is itself a TextView; bind rejects null, casts once, and passes that
 * one view as both constructor arguments, so textView0, textView1 and getRoot all return the same
 * object.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ProductCountItemBinding implements ViewBinding {
    public final TextView textView0;
    public final TextView textView1;

    public ProductCountItemBinding(TextView textView0, TextView textView1) {
        this.textView0 = textView0;
        this.textView1 = textView1;
    }

    @Override
    public View getRoot() {
        return textView0;
    }

    public static ProductCountItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView casted = (TextView) rootView;
        return new ProductCountItemBinding(casted, casted);
    }
}
