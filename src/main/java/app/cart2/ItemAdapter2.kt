/*
 * Reads and writes a ReplacementProduct, which pairs the object's __typename with a product that
 * CartProductAdapter parses from the same JSON object. write emits __typename and then lets
 * CartProductAdapter add its fields to that object. read finds __typename, rewinds, and gives the
 * whole object to CartProductAdapter.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemAdapter2 : Adapter<ReplacementProduct> {
    val names = listOf("__typename")

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReplacementProduct
    ) {
        writer.name("__typename")
        Adapters.string.write(writer, customScalarAdapters, value.typename)
        CartProductAdapter.write(writer, customScalarAdapters, value.replacementProduct)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReplacementProduct {
        var typeName: String? = null
        while (reader.selectName(names) == 0) {
            typeName = Adapters.string.read(reader, customScalarAdapters)
        }
        // Go back to the start of the object so the fragment adapter sees all fields
        reader.rewind()
        // typeName!! throws when no __typename was matched before selectName returned something
        // other than 0.
        return ReplacementProduct(
            typename = typeName!!,
            replacementProduct = CartProductAdapter.read(reader, customScalarAdapters)
        )
    }
}
