/*
 * Converts one substitution line between JSON and CartLine. On read, the fields id, qty,
 * final_qty, comment and product are accepted in any order; on write, they go out in
 * RESPONSE_NAMES order. The product object goes through a buffered object adapter around
 * CategoriesAdapter2.
 */
package app.graphql.adapters

import app.graphql.Adapters
import app.graphql.CartLine
import app.graphql.ProductFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads a substitution's `items { id qty final_qty comment product { ... } }`. */
object CartItemAdapter3 : Adapter<CartLine> {
    /**
     * Indices 0 to 4 in the when below follow this order, so adding or reordering names means
     * changing both together.
     */
    val RESPONSE_NAMES = listOf("id", "qty", "final_qty", "comment", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLine {
        var id: Int? = null
        var qty: Double? = null
        var finalQty: Double? = null
        var comment: String? = null
        var product: ProductFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.int.fromJson(reader, customScalarAdapters)
                1 -> qty = Adapters.double.fromJson(reader, customScalarAdapters)
                // final_qty and comment are the optional fields. They use nullable adapters and
                // may stay null.
                2 -> finalQty = Adapters.nullable(Adapters.double).fromJson(reader, customScalarAdapters)
                3 -> comment = Adapters.nullableString.fromJson(reader, customScalarAdapters)
                // The product is buffered before CategoriesAdapter2 reads it. Unlike final_qty, it
                // is not wrapped in nullable.
                4 -> product = Adapters.obj(CategoriesAdapter2, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id, qty and product are required: if any never appeared, !! throws and the whole line
        // fails to parse.
        return CartLine(id = id!!, qty = qty!!, finalQty = finalQty, comment = comment, product = product!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartLine) {
        writer.name("id"); Adapters.int.toJson(writer, customScalarAdapters, value.id)
        writer.name("qty"); Adapters.double.toJson(writer, customScalarAdapters, value.qty)
        writer.name("final_qty"); Adapters.nullable(Adapters.double).toJson(writer, customScalarAdapters, value.finalQty)
        writer.name("comment"); Adapters.nullableString.toJson(writer, customScalarAdapters, value.comment)
        // The product is written through the same buffered CategoriesAdapter2 wrapper used for
        // reading.
        writer.name("product"); Adapters.obj(CategoriesAdapter2, true).toJson(writer, customScalarAdapters, value.product)
    }
}
