/*
 * Converts between StoreCredit and a JSON object with one optional numeric value key. It reads and
 * writes only the fields inside the braces and leaves opening and closing the object to the
 * caller, for example through obj().
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountValueAdapter : Adapter<StoreCredit> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "value",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): StoreCredit {
    var value: Double? = null

    while (true) {
      // Any result other than 0 ends the loop, so a missing or null value leaves StoreCredit.value
      // null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return StoreCredit(
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StoreCredit,
  ) {
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
