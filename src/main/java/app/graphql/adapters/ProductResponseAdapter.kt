/*
 * Converts ProductResponseData to and from JSON. Its optional productResponse, of type ReviewItems
 * imported as ProductResponse, is handled by ItemsAdapter4.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ReviewItems as ProductResponse
import app.graphql.ProductResponseData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object ProductResponseAdapter : Adapter<ProductResponseData> {
    private val FIELD_NAMES = FieldNames.of("productResponse")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductResponseData {
        var productResponse: ProductResponse? = null

        // The value is nullable, so a null value or an absent key both leave productResponse null
        // instead of throwing.
        while (reader.selectName(FIELD_NAMES) == 0) {
            productResponse = Adapters.nullable(Adapters.adapterOf(ItemsAdapter4, false)).read(reader, customScalarAdapters)
        }

        return ProductResponseData(
            productResponse
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductResponseData) {
        writer.name("productResponse")
        // The productResponse key is emitted whether or not it holds a value.
        Adapters.nullable(Adapters.adapterOf(ItemsAdapter4, false)).write(writer, customScalarAdapters, value.productResponse)
    }
}
