/*
 * Binds a header rooted in a ConstraintLayout to seven TextViews. bind checks eleven child IDs in
 * a fixed nested order. Seven are stored and four are only verified to exist. The first null ends
 * the chain at one throw whose message names the ID being checked. The binding object is built
 * only after the whole chain succeeds, and getRoot hands back the root that was passed to bind.
 */
package com.app.features.orders.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnGoingOrdersTopLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView dateLabel;
    public final TextView deliveryText;
    public final TextView etaText;
    public final TextView itemCountLabel;
    public final TextView orderIdLabel;
    public final TextView statusLabel;
    public final TextView totalLabel;

    /**
     * All seven content arguments are TextViews, so the compiler cannot catch a swapped pair; the
     * argument order here matches field order.
     */
    public OnGoingOrdersTopLayoutBinding(
            ConstraintLayout rootView,
            TextView dateLabel,
            TextView deliveryText,
            TextView etaText,
            TextView itemCountLabel,
            TextView orderIdLabel,
            TextView statusLabel,
            TextView totalLabel
    ) {
        this.rootView = rootView;
        this.dateLabel = dateLabel;
        this.deliveryText = deliveryText;
        this.etaText = etaText;
        this.itemCountLabel = itemCountLabel;
        this.orderIdLabel = orderIdLabel;
        this.statusLabel = statusLabel;
        this.totalLabel = totalLabel;
    }

    public static OnGoingOrdersTopLayoutBinding bind(View rootView) {
        // id tracks the current lookup; for example, if the first four are found and the fifth,
        // uncast check fails, id holds the fifth value when the throw builds its message.
        int id = 2131296511;
        TextView dateLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131296511);
        if (dateLabel != null) {
            id = 2131296810;
            TextView deliveryText = (TextView) ViewBindings.findChildViewById(rootView, 2131296810);
            if (deliveryText != null) {
                id = 2131296811;
                TextView etaText = (TextView) ViewBindings.findChildViewById(rootView, 2131296811);
                if (etaText != null) {
                    id = 2131297193;
                    TextView itemCountLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131297193);
                    if (itemCountLabel != null) {
                        id = 2131297194;
                        // The next three lookups are only checked for presence, not kept as fields
                        if (ViewBindings.findChildViewById(rootView, 2131297194) != null) {
                            id = 2131297216;
                            if (((TextView) ViewBindings.findChildViewById(rootView, 2131297216)) != null) {
                                id = 2131297217;
                                if (((TextView) ViewBindings.findChildViewById(rootView, 2131297217)) != null) {
                                    id = 2131297218;
                                    // Stored lookups resume here; each is cast to TextView at
                                    // lookup, so a view of another class at that ID throws
                                    // ClassCastException.
                                    TextView orderIdLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131297218);
                                    if (orderIdLabel != null) {
                                        id = 2131297294;
                                        TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131297294);
                                        if (statusLabel != null) {
                                            id = 2131297295;
                                            // Only checked for presence, not kept as a field
                                            if (ViewBindings.findChildViewById(rootView, 2131297295) != null) {
                                                id = 2131297572;
                                                TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131297572);
                                                if (totalLabel != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the root is cast to ConstraintLayout
                                                    // here.
                                                    return new OnGoingOrdersTopLayoutBinding(
                                                            (ConstraintLayout) rootView,
                                                            dateLabel,
                                                            deliveryText,
                                                            etaText,
                                                            itemCountLabel,
                                                            orderIdLabel,
                                                            statusLabel,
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
            }
        }
        // Single exit for every failed check; getResourceName converts the recorded ID into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
