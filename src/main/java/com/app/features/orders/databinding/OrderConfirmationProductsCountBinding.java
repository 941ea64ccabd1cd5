/*
 * Binds a layout made of one TextView, which is both the text field and the root returned by
 * getRoot, so there are no children to find or check.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class OrderConfirmationProductsCountBinding implements ViewBinding {

    public final TextView text;

    public OrderConfirmationProductsCountBinding(TextView textView) {
        this.text = textView;
    }

    /**
     * Only null is rejected here; any other view is cast directly, so passing a view that is not a
     * TextView throws ClassCastException.
     */
    public static OrderConfirmationProductsCountBinding bind(View view) {
        if (view != null) {
            return new OrderConfirmationProductsCountBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.text;
    }
}
