package app.graphql.adapters

import app.graphql.City2
import model.TypenameData

object AvailableDistrictsAdapter: Z3.a_2<City2> {
  val RESPONSE_NAMES = listOf("available_districts")

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): City2 {
    var availableDistricts: List<TypenameData?>? = null
    while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        // TypenameNodeAdapter is wrapped with true here, and F uses the same value.
        0 -> availableDistricts = Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(TypenameNodeAdapter, true))).x(reader, customScalarAdapters)
        else -> break
      }
    }

    // available_districts is required. If it is absent, !! throws NullPointerException.
    return City2(
      availableDistricts = availableDistricts!!
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: City2
  ) {
    writer.name("available_districts")
    // Keep this chain identical to the one in x.
    Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(TypenameNodeAdapter, true))).p(
      writer,
      customScalarAdapters,
      value.availableDistricts
    )
  }
}
