/*
 * Converts the single required boolean isSourceAllowedToUseGreenOption to and from
 * GreenOptionData.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.GreenOptionData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GreenOptionAdapter2 : Adapter<GreenOptionData> {
  val RESPONSE_NAMES: List<String> = listOf("isSourceAllowedToUseGreenOption")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GreenOptionData,
  ) {
    // The JSON name keeps the "is" prefix, but the Kotlin property is
    // sourceAllowedToUseGreenOption, so renaming the field means changing this string and
    // RESPONSE_NAMES together.
    writer.name("isSourceAllowedToUseGreenOption")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.sourceAllowedToUseGreenOption)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GreenOptionData {
    var isSourceAllowedToUseGreenOption: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isSourceAllowedToUseGreenOption = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required, and the !! throws if it never appeared in the object.
    return GreenOptionData(isSourceAllowedToUseGreenOption!!)
  }
}
