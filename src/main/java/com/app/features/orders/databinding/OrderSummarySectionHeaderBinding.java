/*
 * Binds a layout that is a single TextView, stored twice, as rootView and as firstText, so both
 * fields always refer to the same object.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class OrderSummarySectionHeaderBinding implements ViewBinding {

    /**
     * Same instance as rootView, so changing text or visibility here changes the root too.
     */
    public final TextView firstText;

    public final TextView rootView;

    public OrderSummarySectionHeaderBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.firstText = textView2;
    }

    public static OrderSummarySectionHeaderBinding bind(View view) {
        if (view != null) {
            // The one view is cast and passed as both arguments, which is why the constructor's
            // two parameters always receive the same object.
            return new OrderSummarySectionHeaderBinding((TextView) view, (TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
