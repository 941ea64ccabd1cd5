package app.cart2

object DoubleValueAdapter2 : Z3.a_2<DoubleValue> {

  val keys = listOf(
      "value",
      )

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: DoubleValue) {
    writer.name("value")
    Z3.c_2.g.F(writer, customScalarAdapters, value.value)
  }

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): DoubleValue {
    var _value: Double? = null
    loop@while (true) {
      when (reader.L0(keys)) {
        0 -> _value = Z3.c_2.g.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // No field is required here: a missing value key gives a DoubleValue with a null value, and a
    // repeated key keeps the last.
    return DoubleValue(
        value = _value,
    )
  }
}
