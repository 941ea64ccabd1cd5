/*
 * Converts a Replacement to and from a JSON object with price, id, qty, comment and product
 * fields, where only comment may be null. The Kotlin field quantity maps to the JSON name qty, and
 * ItemAdapter2 handles the nested product inside its own object.
 */
package app.cart2

import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object CartItemAdapter7 : Adapter<Replacement> {
    /**
     * The indices here drive the when branches in fromJson, so index 2 is qty, which is stored as
     * quantity.
     */
    val keys = listOf("price", "id", "qty", "comment", "product")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Replacement) {
        writer.name("price")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("qty")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("comment")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
        writer.name("product")
        // This uses the same obj(true) wrapping as fromJson, so product round-trips as a nested
        // object.
        ItemAdapter2.obj(true).toJson(writer, customScalarAdapters, value.product)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Replacement {
        var price: kotlin.Double? = null
        var id: kotlin.Int? = null
        var quantity: kotlin.Double? = null
        var comment: String? = null
        var product: ReplacementProduct? = null

        // The loop ends on any selectName result outside 0 to 4. By then price, id, qty and
        // product must have been read, or the !! below throws a NullPointerException.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> price = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // comment uses the nullable adapter, so a JSON null is kept as null, and it is the
                // one field passed on without !!.
                3 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> product = ItemAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Replacement(
            price = price!!,
            id = id!!,
            quantity = quantity!!,
            comment = comment,
            product = product!!
        )
    }
}
