/*
 * Converts one cart item's JSON object, with an integer id, a quantity and an optional final
 * quantity, to and from ItemQuantity. fromJson collects the keys in any order into local variables
 * and builds the value once the object has no more listed keys. toJson writes the three keys back
 * in a fixed order.
 */
package app.graphql.adapters

import app.graphql.ItemQuantity
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartItemUpdateAdapter : Adapter<ItemQuantity> {
  /**
   * Each name's index here is the branch number in fromJson, so reordering the list changes which
   * field each key fills.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "qty", "final_qty")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemQuantity {
    var id: Int? = null
    var qty: Double? = null
    var finalQty: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> qty = DoubleAdapter.fromJson(reader, customScalarAdapters)
        // final_qty may be JSON null or missing, and either way finalQty stays null.
        2 -> finalQty = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing id or qty throws a NullPointerException here.
    return ItemQuantity(
      id = id!!,
      qty = qty!!,
      finalQty = finalQty,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemQuantity,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("qty")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.qty)
    writer.name("final_qty")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.finalQty)
  }
}
