/*
 * Forwards a switch's checked changes to one of two static handlers on
 * CheckoutStoreCreditEpoxyModel, passing the stored model, the button and the new state; mode 0
 * selects the primary handler, any other value the secondary one.
 */
package app.checkout.delivery;

import android.widget.CompoundButton;

import com.app.features.checkout.epoxy.CheckoutStoreCreditEpoxyModel;

public final class StoreCreditSwitchListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which of the model's checked-change handlers is called
    public final int mode;
    /**
     * Held by this listener and handed to the chosen handler on every change.
     */
    public final CheckoutStoreCreditEpoxyModel model;

    public StoreCreditSwitchListener(CheckoutStoreCreditEpoxyModel checkoutStoreCreditEpoxyModel, int mode) {
        this.mode = mode;
        this.model = checkoutStoreCreditEpoxyModel;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.mode) {
            case 0:
                CheckoutStoreCreditEpoxyModel.onPrimaryCheckedChanged(this.model, button, isChecked);
                return;
            default:
                CheckoutStoreCreditEpoxyModel.onSecondaryCheckedChanged(this.model, button, isChecked);
                return;
        }
    }
}
