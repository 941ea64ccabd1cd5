/*
 * Converts a store location object between JSON and StoreLocation. It has twelve fields: eight
 * strings and four nested objects (city, district, region, storeSource), each handed to its own
 * adapter. Every field is nullable, so the object is built from whatever subset is present.
 * fromJson fills one local per field by its index in RESPONSE_NAMES, and toJson writes all of them
 * back in that same order.
 */
package app.graphql.adapters

import app.graphql.City3
import app.graphql.District2
import app.graphql.Region2
import app.graphql.StoreLocation
import app.graphql.StoreSource2
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object StoreAdapter : Adapter<StoreLocation> {
  /**
   * Each name's position is the number used in the when in fromJson; for example, "phone_number"
   * is 5 and "working_hours" is 11. Adding or moving a name means renumbering the branches to
   * match. The names mix snake_case and camelCase ("storeSource"), so each must match the
   * response's spelling exactly.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id", "address", "code", "latitude", "longitude", "phone_number", "name", "city",
        "district", "region", "storeSource", "working_hours"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreLocation {
    var id: String? = null
    var address: String? = null
    var code: String? = null
    // Coordinates are kept as strings, not numbers, so any numeric use needs parsing elsewhere.
    var latitude: String? = null
    var longitude: String? = null
    var phoneNumber: String? = null
    var name: String? = null
    var city: City3? = null
    var district: District2? = null
    var region: Region2? = null
    var storeSource: StoreSource2? = null
    var workingHours: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each branch assigns its local, so a name that appears twice keeps the later value.
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Each of the four nested fields uses obj(false).nullable(). A JSON null gives a null
        // property without calling the nested adapter; otherwise the nested object is read
        // straight from the stream.
        7 -> city =
            IdNameAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        8 -> district =
            IdNameAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
        9 -> region =
            IdNameInputAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        10 -> storeSource =
            SourceCodeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        11 -> workingHours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // No field is forced with !!, so an empty object {} yields a StoreLocation with all twelve
    // properties null.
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StoreLocation
  ) {
    // All twelve names are written, null values included, so a field absent in the input comes
    // back as an explicit null.
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("latitude")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("phone_number")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("city")
    IdNameAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.city)
    writer.name("district")
    IdNameAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.district)
    writer.name("region")
    IdNameInputAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.region)
    writer.name("storeSource")
    SourceCodeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.storeSource)
    writer.name("working_hours")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.workingHours)
  }
}
