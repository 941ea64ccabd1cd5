/*
 * Converts a store's JSON object to AvailableStore2 and back. fromJson reads seven optional keys
 * into locals, six plain strings plus a nested storeSource object read by StoreCodeAdapter, and
 * then builds the store. toJson writes the same seven keys in RESPONSE_NAMES order.
 * FragmentAdapter uses this adapter for a district's availableStore.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object StoreAdapter : Adapter<AvailableStore2> {
  /**
   * Keys must match the JSON exactly, including their mixed naming: phone_number uses an
   * underscore while storeSource is camel case.
   */
  val RESPONSE_NAMES = listOf("id", "name", "address", "phone_number", "latitude", "longitude", "storeSource")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableStore2 {
    var id: String? = null
    var name: String? = null
    var address: String? = null
    var phoneNumber: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var storeSource: StoreSource? = null
    while (true) {
      // The branch numbers are indexes into RESPONSE_NAMES, and any result outside 0..6 ends the
      // object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Coordinates stay strings here; this adapter does no numeric parsing.
        4 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> storeSource = StoreCodeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is nullable, so an absent key yields null rather than an exception.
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableStore2) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("phone_number")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("latitude")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    // Null values are still written, so every key appears in the output.
    writer.name("storeSource")
    StoreCodeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.storeSource)
  }
}
