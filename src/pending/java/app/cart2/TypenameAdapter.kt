package app.cart2

object TypenameAdapter : Z3.a_2<ConfiguredVariant> {

  val keys = listOf(
      "__typename",
      )

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: ConfiguredVariant) {
    writer.name("__typename")
    Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
    // Fragment fields follow __typename inside the same object, with no key of their own.
    SimpleProductAdapter.write(writer, customScalarAdapters, value.coreSimpleProductData)
  }

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): ConfiguredVariant {
    var __typename: String? = null
    loop@while (true) {
      when (reader.L0(keys)) {
        0 -> __typename = Z3.c_2.a.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // the fragment adapter reads the same object again from its start
    reader.N0()
    val coreSimpleProductData = SimpleProductAdapter.read(reader, customScalarAdapters)
    // Checked only after the fragment read, so a missing __typename surfaces after both passes.
    checkNotNull(__typename)
    return ConfiguredVariant(
        typename = __typename,
        coreSimpleProductData = coreSimpleProductData,
    )
  }
}
