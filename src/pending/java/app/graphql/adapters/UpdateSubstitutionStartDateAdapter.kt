package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.UpdateSubstitutionStartDateData
import app.graphql.UpdateSubstitutionStartDateData2
import d4.d_2
import d4.e_2

object UpdateSubstitutionStartDateAdapter : a_2<UpdateSubstitutionStartDateData> {
  val RESPONSE_NAMES = listOf("updateSubstitutionStartDate")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      UpdateSubstitutionStartDateData {
    var updateSubstitutionStartDate: UpdateSubstitutionStartDateData2? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        // Passes true like CartAdapter11 and unlike most siblings; F must use the same flag.
        0 -> updateSubstitutionStartDate = c_2.c(ShippingSummaryAdapter, true).x(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // The result is required; a missing or null value throws NullPointerException.
    return UpdateSubstitutionStartDateData(updateSubstitutionStartDate!!
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: UpdateSubstitutionStartDateData
  ) {
    writer.name("updateSubstitutionStartDate")
    c_2.c(ShippingSummaryAdapter, true).F(writer, customScalarAdapters, value.updateSubstitutionStartDate)
  }
}
