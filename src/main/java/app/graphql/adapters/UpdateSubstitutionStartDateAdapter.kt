package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.UpdateSubstitutionStartDateData
import app.graphql.UpdateSubstitutionStartDateData2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object UpdateSubstitutionStartDateAdapter : a_2<UpdateSubstitutionStartDateData> {
  val RESPONSE_NAMES = listOf("updateSubstitutionStartDate")

  override fun fromJson(reader: d_2, customScalarAdapters: k_2):
      UpdateSubstitutionStartDateData {
    var updateSubstitutionStartDate: UpdateSubstitutionStartDateData2? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Passes true like CartAdapter11 and unlike most siblings; F must use the same flag.
        0 -> updateSubstitutionStartDate = ShippingSummaryAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // The result is required; a missing or null value throws NullPointerException.
    return UpdateSubstitutionStartDateData(updateSubstitutionStartDate!!
        )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: UpdateSubstitutionStartDateData
  ) {
    writer.name("updateSubstitutionStartDate")
    ShippingSummaryAdapter.obj(true).toJson(writer, customScalarAdapters, value.updateSubstitutionStartDate)
  }
}
