/*
 * Binds a ConstraintLayout row that shows a delivery-slot text. bind checks two child views by id,
 * in order, and throws a NullPointerException that names the first one missing. The view found
 * under the second id is stored as slotText, together with the cast root.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code item_home_next_delivery_slot} layout.
 */
public final class ItemHomeNextDeliverySlotBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView slotText;

    public ItemHomeNextDeliverySlotBinding(
            ConstraintLayout root,
            TextView slotText
    ) {
        this.root = root;
        this.slotText = slotText;
    }

    /**
     * Both ids must resolve before the constructor runs, so a layout that lacks either one fails
     * here. If both are absent, the message names the first id, because that lookup comes first.
     */
    public static ItemHomeNextDeliverySlotBinding bind(View view) {
        TextView dt = (TextView) ViewBindings.findChildViewById(view, 2131297183);
        if (dt == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297183)));
        }
        TextView slotText = (TextView) ViewBindings.findChildViewById(view, 2131297184);
        if (slotText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297184)));
        }
        return new ItemHomeNextDeliverySlotBinding(
            (ConstraintLayout) view,
            slotText
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
