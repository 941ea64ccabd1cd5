/*
 * Click listener for an address item: action 0 passes the click to the item's edit handler and
 * every other value to its delete handler, along with the clicked view.
 */
package addresses.models;

import android.view.View;

import com.app.features.addresses.views.AddressItem;

public final class AddressItemClickListener implements View.OnClickListener {

    public final int action;
    public final AddressItem item;

    /**
     * Only 0 selects edit, so any nonzero action, not just 1, means delete.
     */
    public AddressItemClickListener(AddressItem addressItem, int i) {
        this.action = i;
        this.item = addressItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AddressItem.onEditClicked(this.item, view);
                return;
            default:
                AddressItem.onDeleteClicked(this.item, view);
                return;
        }
    }
}
