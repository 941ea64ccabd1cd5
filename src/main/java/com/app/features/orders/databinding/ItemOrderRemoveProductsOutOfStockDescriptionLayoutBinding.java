/*
 * Binds a layout whose root is a single TextView, exposed as both titleLabel and messageLabel.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ItemOrderRemoveProductsOutOfStockDescriptionLayoutBinding implements ViewBinding {
    public final TextView messageLabel;
    public final TextView titleLabel;

    public ItemOrderRemoveProductsOutOfStockDescriptionLayoutBinding(TextView textView, TextView textView2) {
        this.titleLabel = textView;
        this.messageLabel = textView2;
    }

    public static ItemOrderRemoveProductsOutOfStockDescriptionLayoutBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            // One view fills both fields, so text set through messageLabel replaces the title too;
            // a null view throws NullPointerException with the message rootView.
            return new ItemOrderRemoveProductsOutOfStockDescriptionLayoutBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.titleLabel;
    }
}
