package app.cart.sync;

import app.garvorio.ItemIdsProvider;

/**
 * Holds the ItemIdsProvider of the compare list; the compare sheet's view model keeps it.
 */
public final class CompareListClearer {
    public final ItemIdsProvider provider;

    public CompareListClearer(ItemIdsProvider provider) {
        this.provider = provider;
    }
}
