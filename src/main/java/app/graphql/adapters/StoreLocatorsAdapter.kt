/*
 * Reads and writes the required storeLocators field, delegating the nested object to
 * StoreLocatorsItemsAdapter, which is imported here under the alias CartItemsAdapter. The nested
 * adapter is used unbuffered and with no nullable wrapper, and an absent field makes the !! in
 * fromJson throw a NullPointerException.
 */
package app.graphql.adapters

import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import app.graphql.StoreLocators
import app.graphql.StoreLocatorsData
import app.graphql.adapters.StoreLocatorsItemsAdapter as CartItemsAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StoreLocatorsAdapter : Adapter<StoreLocatorsData> {
    val RESPONSE_NAMES = listOf(FieldNames.STORE_LOCATORS)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StoreLocatorsData {
        var storeLocators: StoreLocators? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> storeLocators = CartItemsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StoreLocatorsData(
            storeLocators = storeLocators!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StoreLocatorsData
    ) {
        writer.name(FieldNames.STORE_LOCATORS)
        // Uses the same unbuffered chain as fromJson: the field name is written, followed by the
        // nested object.
        CartItemsAdapter.obj().toJson(writer, customScalarAdapters, value.storeLocators)
    }
}
