/*
 * Reads the compare list from the user session, publishes its size to the cart store's
 * selected-count subject, and returns the product SKUs in list order.
 */
package app.garvorio;

import java.util.ArrayList;
import java.util.List;

import app.di.UserSession;
import app.cart3.CartStore;
import kotlin.collections.CollectionsKt;
import app.compare4.StoreCompare;
import config.AppConfiguration2;
import preferences.PreferencesStore;

public final class ItemIdsProvider {

    public final UserSession source;

    public ItemIdsProvider(PreferencesStore preferences, UserSession source, AppConfiguration2 appConfiguration) {
        this.source = source;
    }

    public final ArrayList<String> loadItemIds() {
        final List<StoreCompare> list = source.getCompareList();
        // The count is pushed on every call; for an empty list, 0 is sent and an empty list is
        // returned.
        CartStore.INSTANCE.getSelectedCountSubject().onNext(list.size());
        Iterable<StoreCompare> compares = list;
        ArrayList<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(compares, 10));
        for (StoreCompare compare : compares) {
            destination.add(compare.getProductSku());
        }
        return destination;
    }
}
