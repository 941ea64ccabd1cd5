package app.graphql.adapters

import app.graphql.City

/**
 * Builds City values from id, name, code and is_active.
 */
object NamedEntityAdapter : Z3.a_2<City> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id", "name", "code", "is_active"
  )

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): City {
    // id is an Int here, unlike the String id in StoreAdapter.
    var id: Int? = null
    var name: String? = null
    var code: String? = null
    var isActive: Boolean? = null
    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> id = Z3.c_2.h.x(reader, customScalarAdapters)
        1 -> name = Z3.c_2.f.x(reader, customScalarAdapters)
        2 -> code = Z3.c_2.f.x(reader, customScalarAdapters)
        3 -> isActive = Z3.c_2.i.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All four fields are optional, so a partial object still yields a City.
    return City(
      id = id,
      name = name,
      code = code,
      isActive = isActive
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: City
  ) {
    writer.name("id")
    Z3.c_2.h.F(writer, customScalarAdapters, value.id)
    writer.name("name")
    Z3.c_2.f.F(writer, customScalarAdapters, value.name)
    writer.name("code")
    Z3.c_2.f.F(writer, customScalarAdapters, value.code)
    // The wire key is is_active while the property is isActive.
    writer.name("is_active")
    Z3.c_2.i.F(writer, customScalarAdapters, value.isActive)
  }
}
