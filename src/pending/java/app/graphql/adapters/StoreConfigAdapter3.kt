package app.graphql.adapters

import app.graphql.StoreConfig
import model.StoreConfigData

object StoreConfigAdapter3: Z3.a_2<StoreConfigData> {
  val RESPONSE_NAMES = listOf("storeConfig")

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): StoreConfigData {
    // Null if storeConfig never appears. StoreConfigData then holds null rather than failing.
    var storeConfig: StoreConfig? = null
    while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        0 -> storeConfig = Z3.c_2.b(Z3.c_2.c(AppConfigAdapter, false)).x(reader, customScalarAdapters)
        else -> break
      }
    }

    return StoreConfigData(
      storeConfig = storeConfig
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: StoreConfigData
  ) {
    writer.name("storeConfig")
    // Wrapper chain mirrors x, so change both together.
    Z3.c_2.b(Z3.c_2.c(AppConfigAdapter, false)).F(
      writer,
      customScalarAdapters,
      value.storeConfig
    )
  }
}
