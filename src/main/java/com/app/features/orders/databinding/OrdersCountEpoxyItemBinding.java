/*
 * Binds a layout made of one TextView, which serves as both the text field and the root returned
 * by getRoot.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class OrdersCountEpoxyItemBinding implements ViewBinding {

    public final TextView text;

    public OrdersCountEpoxyItemBinding(TextView textView) {
        this.text = textView;
    }

    /**
     * Rejects only null and then casts, so a non-TextView root throws ClassCastException; there
     * are no children to look up.
     */
    public static OrdersCountEpoxyItemBinding bind(View view) {
        if (view != null) {
            return new OrdersCountEpoxyItemBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.text;
    }
}
