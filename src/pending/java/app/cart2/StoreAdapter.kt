package app.cart2

/**
 * Reads and writes AvailableStore2. Every field is optional, so a missing key leaves that property
 * null instead of failing the read.
 */
object StoreAdapter : Z3.a_2<AvailableStore2> {
  /**
   * Each position here is a branch number in x. Reordering the list without renumbering the when
   * would put values into the wrong properties.
   */
  val RESPONSE_NAMES = listOf("id", "name", "address", "phone_number", "latitude", "longitude", "storeSource")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): AvailableStore2 {
    var id: String? = null
    var name: String? = null
    var address: String? = null
    var phoneNumber: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var storeSource: StoreSource? = null
    // Loops until the index falls outside 0..6. If a key appears twice, the later value overwrites
    // the earlier one.
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> id = Z3.c_2.f.x(reader, customScalarAdapters)
        1 -> name = Z3.c_2.f.x(reader, customScalarAdapters)
        2 -> address = Z3.c_2.f.x(reader, customScalarAdapters)
        3 -> phoneNumber = Z3.c_2.f.x(reader, customScalarAdapters)
        4 -> latitude = Z3.c_2.f.x(reader, customScalarAdapters)
        5 -> longitude = Z3.c_2.f.x(reader, customScalarAdapters)
        6 -> storeSource = Z3.c_2.b(Z3.c_2.c(StoreCodeAdapter, false)).x(reader, customScalarAdapters)
        else -> break
      }
    }
    return AvailableStore2(
      id = id,
      name = name,
      address = address,
      phoneNumber = phoneNumber,
      latitude = latitude,
      longitude = longitude,
      storeSource = storeSource
    )
  }

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: AvailableStore2) {
    // Writes all seven keys in list order, nulls included, with the same mixed snake and camel
    // case spellings that x matches on.
    writer.name("id")
    Z3.c_2.f.F(writer, customScalarAdapters, value.id)
    writer.name("name")
    Z3.c_2.f.F(writer, customScalarAdapters, value.name)
    writer.name("address")
    Z3.c_2.f.F(writer, customScalarAdapters, value.address)
    writer.name("phone_number")
    Z3.c_2.f.F(writer, customScalarAdapters, value.phoneNumber)
    writer.name("latitude")
    Z3.c_2.f.F(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    Z3.c_2.f.F(writer, customScalarAdapters, value.longitude)
    writer.name("storeSource")
    Z3.c_2.b(Z3.c_2.c(StoreCodeAdapter, false)).F(writer, customScalarAdapters, value.storeSource)
  }
}
