package app.cart2

object CustomOptionAdapter : Z3.a_2<CustomizableOption> {

  /**
   * Positions match the when branches in x, and F writes the keys in this same order.
   */
  val keys = listOf(
      "label",
      "customizable_option_uid",
      "values",
      )

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CustomizableOption) {
    writer.name("label")
    Z3.c_2.a.F(writer, customScalarAdapters, value.label)
    writer.name("customizable_option_uid")
    Z3.c_2.a.F(writer, customScalarAdapters, value.customizableOptionUid)
    writer.name("values")
    Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CustomizableOptionValueAdapter, false))).p(writer, customScalarAdapters, value.values)
  }

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CustomizableOption {
    var _label: String? = null
    var _customizableOptionUid: String? = null
    var _values: ArrayList<*>? = null
    loop@while (true) {
      when (reader.L0(keys)) {
        0 -> _label = Z3.c_2.a.x(reader, customScalarAdapters)
        1 -> _customizableOptionUid = Z3.c_2.a.x(reader, customScalarAdapters)
        2 -> _values = Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CustomizableOptionValueAdapter, false))).x(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // All three fields are required. An empty values list passes the check; only an absent values
    // key throws.
    checkNotNull(_label)
    checkNotNull(_customizableOptionUid)
    checkNotNull(_values)
    return CustomizableOption(
        label = _label,
        customizableOptionUid = _customizableOptionUid,
        values = _values,

    )
  }
}
