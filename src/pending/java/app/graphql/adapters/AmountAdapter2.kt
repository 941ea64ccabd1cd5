package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.Amount3
import d4.d_2
import d4.e_2

object AmountAdapter2 : a_2<Amount3> {
  val RESPONSE_NAMES: List<String> = listOf("value")

  override fun F(writer: e_2, customScalarAdapters: k_2, value: Amount3) {
    writer.name("value")
    c_2.g.F(writer, customScalarAdapters, value.value)
  }

  /**
   * Returns straight from the loop instead of breaking. A missing "value" yields an Amount3 whose
   * value is null.
   */
  override fun x(reader: d_2, customScalarAdapters: k_2): Amount3 {
    var value: Double? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> value = c_2.g.x(reader, customScalarAdapters)
        else -> return Amount3(value = value)
      }
    }
  }
}
