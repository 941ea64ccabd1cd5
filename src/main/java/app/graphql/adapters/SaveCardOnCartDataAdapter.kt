/*
 * Top-level data for saving a card on a cart. The saveCardOnCart key holds an optional payload
 * decoded by CartPayloadAdapter inside obj(false) and nullable(). A null payload is allowed at
 * this level, but a non-null payload still needs its cart.
 */
package app.graphql.adapters

import app.graphql.SaveCardOnCartData
import app.graphql.SaveCardOnCartData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SaveCardOnCartDataAdapter : Adapter<SaveCardOnCartData> {
  val RESPONSE_NAMES: List<String> = listOf("saveCardOnCart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveCardOnCartData {
    var saveCardOnCart: SaveCardOnCartData2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> saveCardOnCart = CartPayloadAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SaveCardOnCartData(saveCardOnCart)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveCardOnCartData,
  ) {
    writer.name("saveCardOnCart")
    // A missing payload is written as "saveCardOnCart": null.
    CartPayloadAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.saveCardOnCart)
  }
}
