/*
 * Wraps the reorderItems field of a response in ProductPayload, parsing its object with
 * CartAdapter9.
 */
package app.graphql.adapters

import app.graphql.ProductPayload
import app.graphql.ReorderItems
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object ReorderItemsAdapter : Adapter<ProductPayload> {
    private val RESPONSE_NAMES: List<String> = listOf("reorderItems")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPayload {
        var reorderItems: ReorderItems? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the object unbuffered, and nullable() accepts a JSON null,
                // which leaves reorderItems null.
                0 -> reorderItems = CartAdapter9.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing field also yields a ProductPayload with null reorderItems. CartAdapter9's
        // required cart and error checks run only when the object is present.
        return ProductPayload(
            reorderItems = reorderItems
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPayload) {
        writer.name("reorderItems")
        // Writing uses the same chain, so a null reorderItems is written as JSON null.
        CartAdapter9.obj(false).nullable().toJson(writer, customScalarAdapters, value.reorderItems)
    }
}
