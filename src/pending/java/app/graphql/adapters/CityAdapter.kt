package app.graphql.adapters

import app.graphql.CityData
import app.graphql.City2

object CityAdapter: Z3.a_2<CityData> {
  val RESPONSE_NAMES = listOf("city")

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): CityData {
    var city: City2? = null
    while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        // The city may be absent, leaving null in CityData. When present,
        // AvailableDistrictsAdapter still requires available_districts.
        0 -> city = Z3.c_2.b(Z3.c_2.c(AvailableDistrictsAdapter, false)).x(reader, customScalarAdapters)
        else -> break
      }
    }

    return CityData(
      city = city
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: CityData
  ) {
    writer.name("city")
    Z3.c_2.b(Z3.c_2.c(AvailableDistrictsAdapter, false)).F(
      writer,
      customScalarAdapters,
      value.city
    )
  }
}
