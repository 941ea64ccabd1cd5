/*
 * Binds a header rooted in a ConstraintLayout to seven TextViews and one FrameLayout. bind walks
 * nine child IDs in a fixed nested order, storing eight and only checking the third for presence.
 * It throws on the first missing one, with a message built from whichever ID was being checked.
 * Every view is found before the root is cast and the binding is built, so a partly filled binding
 * is never returned.
 */
package com.app.features.orders.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryOrdersTopLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView amountText;
    public final TextView dateLabel;
    public final TextView itemCountLabel;
    public final TextView orderIdLabel;
    /**
     * The only child not held as a TextView; its lookup casts to FrameLayout.
     */
    public final FrameLayout progressContainer;
    public final TextView statusLabel;
    public final TextView titleText;
    public final TextView totalLabel;

    /**
     * The FrameLayout parameter sits between statusLabel and titleText. The seven TextView
     * arguments share a type, so swapping any two compiles but binds the wrong views.
     */
    public HistoryOrdersTopLayoutBinding(
            ConstraintLayout rootView,
            TextView amountText,
            TextView dateLabel,
            TextView itemCountLabel,
            TextView orderIdLabel,
            TextView statusLabel,
            FrameLayout progressContainer,
            TextView titleText,
            TextView totalLabel
    ) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.dateLabel = dateLabel;
        this.itemCountLabel = itemCountLabel;
        this.orderIdLabel = orderIdLabel;
        this.statusLabel = statusLabel;
        this.progressContainer = progressContainer;
        this.titleText = titleText;
        this.totalLabel = totalLabel;
    }

    public static HistoryOrdersTopLayoutBinding bind(View rootView) {
        // Holds the ID of the lookup in progress. Example: with amountText and dateLabel found but
        // the third, unkept view missing, id remains the third value and the throw resolves it
        // with getResourceName.
        int id = 2131296810;
        TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, 2131296810);
        if (amountText != null) {
            id = 2131296811;
            TextView dateLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131296811);
            if (dateLabel != null) {
                id = 2131297217;
                // Only checked for presence, not kept as a field
                if (((TextView) ViewBindings.findChildViewById(rootView, 2131297217)) != null) {
                    id = 2131297218;
                    TextView itemCountLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131297218);
                    if (itemCountLabel != null) {
                        id = 2131297294;
                        TextView orderIdLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131297294);
                        if (orderIdLabel != null) {
                            id = 2131297494;
                            TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131297494);
                            if (statusLabel != null) {
                                id = 2131297495;
                                // A view of another class at this ID throws ClassCastException
                                // here rather than reaching the missing-view path.
                                FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131297495);
                                if (progressContainer != null) {
                                    id = 2131297572;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131297572);
                                    if (titleText != null) {
                                        id = 2131297697;
                                        TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131297697);
                                        if (totalLabel != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root is cast to ConstraintLayout at this point.
                                            return new HistoryOrdersTopLayoutBinding(
                                                    (ConstraintLayout) rootView,
                                                    amountText,
                                                    dateLabel,
                                                    itemCountLabel,
                                                    orderIdLabel,
                                                    statusLabel,
                                                    progressContainer,
                                                    titleText,
                                                    totalLabel
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single failure exit for all nine checks; the message carries the resource name of the
        // last ID assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
