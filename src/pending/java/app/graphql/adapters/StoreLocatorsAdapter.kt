package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.CustomScalarAdapters
import app.graphql.FieldNames
import app.graphql.StoreLocators
import app.graphql.StoreLocatorsData
import app.json.JsonReader
import app.json.JsonWriter

object StoreLocatorsAdapter : Adapter<StoreLocatorsData> {
    override val RESPONSE_NAMES = listOf(FieldNames.STORE_LOCATORS)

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
        CartItemsAdapter.obj().toJson(writer, customScalarAdapters, value.storeLocators)
    }
}
