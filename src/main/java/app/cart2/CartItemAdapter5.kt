/*
 * Serializes and parses a cart entry made of a string uid, a numeric quantity and a nested product
 * object, mapping between JSON names and CartOption3. toJson writes only name/value pairs, so
 * callers must wrap this adapter with obj() to get the enclosing braces, as it does itself for
 * product.
 */
package app.cart2

import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object CartItemAdapter5 : Adapter<CartOption3> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartOption3) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("quantity")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("product")
        ProductStockAdapter.obj(false).toJson(writer, customScalarAdapters, value.product)
    }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartOption3 {
        var uid: String? = null
        var quantity: Double? = null
        var product: StockProduct? = null
        while (true) {
            // selectName returns the index of the matched name in RESPONSE_FIELDS, so the branch
            // numbers must follow that list's order; any other result ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> product = ProductStockAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required: if one was absent from the object, its !! throws
        // NullPointerException rather than building a partial CartOption3.
        return CartOption3(uid = uid!!, quantity = quantity!!, product = product!!)
    }
    val RESPONSE_FIELDS = listOf("uid", "quantity", "product")
}
