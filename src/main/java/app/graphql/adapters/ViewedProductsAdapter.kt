/*
 * Converts ViewedProductsData to and from a JSON object with one optional field,
 * `viewed_products`, which maps to the Kotlin property viewedProducts. The nested object, imported
 * as ViewedProducts, is read and written by ItemsAdapter wrapped in obj(false) and nullable().
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ViewedProductsData
import app.graphql.Items as ViewedProducts
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [ViewedProductsData] type, mapping `viewed_products` to its items wrapper.
 */
object ViewedProductsAdapter : Adapter<ViewedProductsData> {
    val RESPONSE_NAMES: List<String> = listOf("viewed_products")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewedProductsData) {
        writer.name("viewed_products")
        // The wrapper chain matches fromJson, so a null value round-trips as JSON null.
        ItemsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewedProducts)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewedProductsData {
        var viewedProducts: ViewedProducts? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> viewedProducts = ItemsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent key leaves viewedProducts null rather than throwing.
        return ViewedProductsData(viewedProducts = viewedProducts)
    }
}
