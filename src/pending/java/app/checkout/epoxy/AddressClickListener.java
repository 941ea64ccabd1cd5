/*
 * Click listener for a checkout address item. The kind given at construction decides whether a
 * click goes to the item's select handler or to its edit handler.
 */
package app.checkout.epoxy;

import android.view.View;

import com.app.features.checkout.views.CheckoutAddressItem;

public final class AddressClickListener implements View.OnClickListener {

    public final int kind;

    public final CheckoutAddressItem view;

    public AddressClickListener(final CheckoutAddressItem view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(final View view2) {
        // Kind 0 means select, and every other value, not just 1, goes to edit.
        switch (kind) {
            case 0:
                CheckoutAddressItem.handleSelectClick(view, view2);
                return;
            default:
                CheckoutAddressItem.handleEditClick(view, view2);
                return;
        }
    }

}
