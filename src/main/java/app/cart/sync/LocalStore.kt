package app.cart.sync

import app.cart3.CartStore
import app.compare4.StoreCompare
import app.garvorio.ItemIdsProvider
import com.app.core.enums.CompareStatusEnum
import json.JsonSerializer

/** The compare list kept in preferences (the list ItemIdsProvider reads and PreferenceListRemover takes from). */
class LocalStore(val preferenceStore: ItemIdsProvider) {

    /** Appends [product] to the stored list and publishes the new count, as PreferenceListRemover does for a removal. */
    fun addProductToCompareList(product: StoreCompare): CompareStatusEnum {
        val prefStore = preferenceStore.source
        val list = ArrayList(prefStore.compareList)
        list.add(product)
        prefStore.preferences.putString("preferences.compare_list", JsonSerializer.toJsonList(StoreCompare::class.java, list))
        CartStore.selectedCountSubject.onNext(list.size)
        return CompareStatusEnum.SUCCESS
    }
}
