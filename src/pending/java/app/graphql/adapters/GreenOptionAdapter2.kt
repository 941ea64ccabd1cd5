package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.GreenOptionData
import d4.d_2
import d4.e_2

object GreenOptionAdapter2 : a_2<GreenOptionData> {
  val RESPONSE_NAMES: List<String> = listOf("isSourceAllowedToUseGreenOption")

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: GreenOptionData,
  ) {
    // The wire key keeps the "is" prefix, while the property sourceAllowedToUseGreenOption drops
    // it.
    writer.name("isSourceAllowedToUseGreenOption")
    c_2.d.F(writer, customScalarAdapters, value.sourceAllowedToUseGreenOption)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): GreenOptionData {
    var isSourceAllowedToUseGreenOption: Boolean? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> isSourceAllowedToUseGreenOption = c_2.d.x(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when the key never arrived.
    return GreenOptionData(sourceAllowedToUseGreenOption = isSourceAllowedToUseGreenOption!!)
  }
}
