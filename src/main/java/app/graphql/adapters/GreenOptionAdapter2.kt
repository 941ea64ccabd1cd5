package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.GreenOptionData
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object GreenOptionAdapter2 : a_2<GreenOptionData> {
  val RESPONSE_NAMES: List<String> = listOf("isSourceAllowedToUseGreenOption")

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: GreenOptionData,
  ) {
    // The wire key keeps the "is" prefix, while the property sourceAllowedToUseGreenOption drops
    // it.
    writer.name("isSourceAllowedToUseGreenOption")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.sourceAllowedToUseGreenOption)
  }

  override fun fromJson(reader: d_2, customScalarAdapters: k_2): GreenOptionData {
    var isSourceAllowedToUseGreenOption: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isSourceAllowedToUseGreenOption = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when the key never arrived.
    return GreenOptionData(isSourceAllowedToUseGreenOption!!)
  }
}
