package app.cart.sync

import app.garvorio.ItemIdsProvider
import app.compare4.StoreCompare
import app.cart3.CartStore as AppSubjects
import app.flow3.CollectSource
import json.JsonSerializer
import app.di.UserSession as StorePref

class PreferenceListRemover(val preferenceStore: ItemIdsProvider) {

    fun removeListItem(itemToRemove: StoreCompare): CollectSource {
        // Copied into an ArrayList so the stored compareList itself is never mutated.
        val prefStore: StorePref = preferenceStore.source

        // Get the existing list and ensure it's mutable
        val mutableList = ArrayList(prefStore.compareList)

        // Find and remove the item
        val existingItem = mutableList.find { it.productSku == itemToRemove.productSku }
        // Removes only the first SKU match. If nothing matches, the list is unchanged but still
        // written back and its count still published.
        mutableList.remove(existingItem)

        // Update the list preference
        val jsonString =
            JsonSerializer.toJsonList(StoreCompare::class.java, mutableList)
        // Writes before publishing the count, so subscribers see a count that matches what is
        // stored.
        prefStore.preferences
            .putString(
                "preferences.compare_list",
                jsonString
        )

        // Update the selected count subject
        AppSubjects.selectedCountSubject.onNext(mutableList.size)

        return CollectSource(Unit, 6)
    }
}
