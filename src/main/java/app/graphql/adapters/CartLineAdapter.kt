/*
 * Reads and writes one replacement reference as ReplacementRef: a quantity plus a product object
 * read by CustomerIdAdapter.
 */
package app.graphql.adapters

import app.graphql.Adapters
import app.graphql.Item3
import app.graphql.ReplacementRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads `replacements { qty product { id } }`. */
object CartLineAdapter : Adapter<ReplacementRef> {
    val RESPONSE_NAMES = listOf("qty", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplacementRef {
        var qty: Double? = null
        var product: Item3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> qty = Adapters.double.fromJson(reader, customScalarAdapters)
                // The product object is passed unbuffered to CustomerIdAdapter, which yields an
                // Item3.
                1 -> product = Adapters.obj(CustomerIdAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a response missing qty or product makes !! throw
        // NullPointerException.
        return ReplacementRef(qty = qty!!, product = product!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplacementRef) {
        writer.name("qty")
        Adapters.double.toJson(writer, customScalarAdapters, value.qty)
        writer.name("product")
        Adapters.obj(CustomerIdAdapter).toJson(writer, customScalarAdapters, value.product)
    }
}
