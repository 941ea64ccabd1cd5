/*
 * Holds the item-ids provider given at construction in a public final field.
 */
package app.cart.sync;

import app.garvorio.ItemIdsProvider;

public final class BillingClient {
    public final ItemIdsProvider provider;

    public BillingClient(ItemIdsProvider provider) {
        this.provider = provider;
    }
}
