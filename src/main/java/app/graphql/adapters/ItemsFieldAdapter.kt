/*
 * Maps an "items" array of products to ItemsField, letting both the array and each entry be null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ItemsField
import app.graphql.Product
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemsFieldAdapter : Adapter<ItemsField> {
    val names = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsField {
        var items: List<app.graphql.ProductItem?>? = null

        while (true) {
            when (reader.selectName(names)) {
                0 -> {
                    // "items": [...]
                    // Uses .nullable() on BOTH list AND elements
                    items = ProductAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        return ItemsField(
            items = items,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsField) {
        writer.name("items")

        // Uses the same chain as fromJson so the written JSON reads back identically.
        ProductAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
}
