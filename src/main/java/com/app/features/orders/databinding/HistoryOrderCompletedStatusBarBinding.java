/*
 * Binds the completed-order status bar: a ConstraintLayout root with a required TextView and
 * FrameLayout, both kept.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class HistoryOrderCompletedStatusBarBinding implements ViewBinding {
    public final FrameLayout badgeContainer;
    public final ConstraintLayout rootLayout;
    public final TextView statusLabel;

    public HistoryOrderCompletedStatusBarBinding(ConstraintLayout constraintLayout, TextView textView, FrameLayout frameLayout) {
        this.rootLayout = constraintLayout;
        this.statusLabel = textView;
        this.badgeContainer = frameLayout;
    }

    public static HistoryOrderCompletedStatusBarBinding bind(View view) {
        // i holds the ID being looked up. If the TextView is found but the FrameLayout is not, the
        // message names the FrameLayout's ID.
        int i = 2131297508;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297508);
        if (textView != null) {
            i = 2131297509;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131297509);
            if (frameLayout != null) {
                // The root is cast to ConstraintLayout only once both children are found.
                return new HistoryOrderCompletedStatusBarBinding((ConstraintLayout) view, textView, frameLayout);
            }
        }
        // getResourceName turns the numeric ID in i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
