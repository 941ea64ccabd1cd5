/*
 * Converts a JSON object holding a bundle_salable_stock number and an items list to and from
 * AdditionalItemBundle. Both fields are optional, and each list entry is either null or a nested
 * object parsed by OptionsAdapter inside obj(false). toJson writes both fields in keys order,
 * nulls included.
 */
package app.cart2

import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StockedItemsBundleAdapter : Adapter<AdditionalItemBundle> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdditionalItemBundle {
        var bundleSalableStock: Double? = null
        var items: List<OptionsFragment?>? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> bundleSalableStock = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null for items leaves the list null, whereas [] gives an empty list; the
                // outer nullable() is what permits the null.
                1 -> items = OptionsAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return AdditionalItemBundle(bundleSalableStock, items)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdditionalItemBundle) {
        writer.name("bundle_salable_stock")
        NullableDoubleAdapter
            .toJson(writer, customScalarAdapters, value.bundleSalableStock)
        writer.name("items")
        OptionsAdapter.obj(false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.items)
    }

    val keys = listOf("bundle_salable_stock", "items")
}
