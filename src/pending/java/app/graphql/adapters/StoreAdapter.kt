package app.graphql.adapters

import app.graphql.City3
import app.graphql.District2
import app.graphql.Region2
import app.graphql.StoreLocation
import app.graphql.StoreSource2

/**
 * Builds StoreLocation from twelve fields. The nested city, district, region and storeSource
 * objects are delegated to their own adapters.
 */
object StoreAdapter : Z3.a_2<StoreLocation> {
  /**
   * Keys mix snake_case (phone_number, working_hours) with camelCase (storeSource). The properties
   * are phoneNumber and workingHours, so this list and the names in F must match the wire keys
   * exactly.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id", "address", "code", "latitude", "longitude", "phone_number", "name", "city",
        "district", "region", "storeSource", "working_hours"
  )

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): StoreLocation {
    var id: String? = null
    var address: String? = null
    var code: String? = null
    // latitude and longitude are held as String, so no numeric parsing or range check happens
    // here.
    var latitude: String? = null
    var longitude: String? = null
    var phoneNumber: String? = null
    var name: String? = null
    var city: City3? = null
    var district: District2? = null
    var region: Region2? = null
    var storeSource: StoreSource2? = null
    var workingHours: String? = null
    // Cases 0 to 11 are positions in RESPONSE_NAMES. Inserting a key mid-list shifts every later
    // case onto the wrong field.
    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> id = Z3.c_2.f.x(reader, customScalarAdapters)
        1 -> address = Z3.c_2.f.x(reader, customScalarAdapters)
        2 -> code = Z3.c_2.f.x(reader, customScalarAdapters)
        3 -> latitude = Z3.c_2.f.x(reader, customScalarAdapters)
        4 -> longitude = Z3.c_2.f.x(reader, customScalarAdapters)
        5 -> phoneNumber = Z3.c_2.f.x(reader, customScalarAdapters)
        6 -> name = Z3.c_2.f.x(reader, customScalarAdapters)
        7 -> city =
            Z3.c_2.b(Z3.c_2.c(IdNameAdapter,
            false)).x(reader, customScalarAdapters)
        8 -> district =
            Z3.c_2.b(Z3.c_2.c(IdNameAdapter2,
            false)).x(reader, customScalarAdapters)
        9 -> region =
            Z3.c_2.b(Z3.c_2.c(IdNameInputAdapter,
            false)).x(reader, customScalarAdapters)
        10 -> storeSource =
            Z3.c_2.b(Z3.c_2.c(SourceCodeAdapter,
            false)).x(reader, customScalarAdapters)
        11 -> workingHours = Z3.c_2.f.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Every field is optional: missing keys stay null and nothing is checked with !!.
    return StoreLocation(
      id = id,
      address = address,
      code = code,
      latitude = latitude,
      longitude = longitude,
      phoneNumber = phoneNumber,
      name = name,
      city = city,
      district = district,
      region = region,
      storeSource = storeSource,
      workingHours = workingHours
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: StoreLocation
  ) {
    writer.name("id")
    Z3.c_2.f.F(writer, customScalarAdapters, value.id)
    writer.name("address")
    Z3.c_2.f.F(writer, customScalarAdapters, value.address)
    writer.name("code")
    Z3.c_2.f.F(writer, customScalarAdapters, value.code)
    writer.name("latitude")
    Z3.c_2.f.F(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    Z3.c_2.f.F(writer, customScalarAdapters, value.longitude)
    writer.name("phone_number")
    Z3.c_2.f.F(writer, customScalarAdapters, value.phoneNumber)
    writer.name("name")
    Z3.c_2.f.F(writer, customScalarAdapters, value.name)
    writer.name("city")
    Z3.c_2.b(Z3.c_2.c(IdNameAdapter,
        false)).F(writer, customScalarAdapters, value.city)
    writer.name("district")
    Z3.c_2.b(Z3.c_2.c(IdNameAdapter2,
        false)).F(writer, customScalarAdapters, value.district)
    writer.name("region")
    Z3.c_2.b(Z3.c_2.c(IdNameInputAdapter,
        false)).F(writer, customScalarAdapters, value.region)
    writer.name("storeSource")
    Z3.c_2.b(Z3.c_2.c(SourceCodeAdapter,
        false)).F(writer, customScalarAdapters, value.storeSource)
    writer.name("working_hours")
    Z3.c_2.f.F(writer, customScalarAdapters, value.workingHours)
  }
}
