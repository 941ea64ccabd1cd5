/*
 * Converts the createEmptyCart result between JSON and CreateEmptyCartData; the value is a single
 * nullable string read and written with NullableStringAdapter.
 */
package app.graphql.adapters

import app.graphql.CreateEmptyCartData
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateEmptyCartAdapter : Adapter<CreateEmptyCartData> {
  val RESPONSE_NAMES = listOf("createEmptyCart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEmptyCartData {
    // Stays null when the key is absent; if the key repeats, each assignment overwrites the last,
    // so the final occurrence wins.
    var createEmptyCart: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createEmptyCart = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateEmptyCartData(
        createEmptyCart = createEmptyCart
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEmptyCartData) {
    // The key is written even when createEmptyCart is null, and NullableStringAdapter decides how
    // that null is written.
    writer.name("createEmptyCart")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.createEmptyCart)
  }
}
