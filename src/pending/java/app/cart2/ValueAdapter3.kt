package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

public object ValueAdapter3 : a_2<ValueData> {
  private val RESPONSE_NAMES: List<String> = listOf("value")

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    `value`: ValueData,
  ) {
    writer.name("value") 
    c_2.g.F(writer, customScalarAdapters, value.value)
  }

  /**
   * Value stays null when "value" never appears. Any index other than 0 ends the loop.
   */
  override fun x(reader: d_2, customScalarAdapters: k_2): ValueData {
    var _value: Double? = null

    while(true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> _value = c_2.g.x(reader, customScalarAdapters)
        else -> break
      }
    }

    return ValueData(
      value = _value
    )
  }
}
