/*
 * Reads and writes the uid, quantity and product fields of a JSON object as an Option3, with
 * StockStatusAdapter handling product as a nested object. All three fields are required.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CartItemAdapter4 : Adapter<Option3> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "uid",
    "quantity",
    "product",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Option3 {
    var uid: String? = null
    var quantity: Double? = null
    var product: ProductStockInfo? = null

    // Keys may arrive in any order, and a repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> product = StockStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A key absent from the input leaves its local null and the !! then throws, so a partial
    // object is rejected rather than filled with defaults.
    return Option3(
      uid = uid!!,
      quantity = quantity!!,
      product = product!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Option3,
  ) {
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    writer.name("quantity")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
    writer.name("product")
    StockStatusAdapter.obj().toJson(writer, customScalarAdapters, value.product)
  }
}
