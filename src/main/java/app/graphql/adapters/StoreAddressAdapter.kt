/*
 * Converts Store, a store's location and contact record, between JSON and Kotlin. Here Adapters
 * means StringValuedAdapters, whose intAdapter handles the six flat fields id, name, address,
 * phone_number, latitude and longitude as String? values. Each of the four nested objects goes to
 * its own adapter, wrapped in Adapters.nullable(Adapters.obj(...)): region to NamedCodeAdapter,
 * storeSource to StoreCodeAdapter, city to NamedEntityAdapter and district to StoreInfoAdapter.
 * fromJson fills ten locals by name and passes each one through unchanged.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.adapters.StringValuedAdapters as Adapters
import app.graphql.City
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.District
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Region
import app.graphql.Store
import app.graphql.StoreSource

object StoreAddressAdapter : Adapter<Store> {
  /**
   * The ten positions here are the branch numbers in fromJson, from 0 for region to 9 for
   * district. Inserting a name shifts every later index, so every branch after it must be
   * renumbered.
   */
  private val RESPONSE_NAMES = listOf("region", "id", "name", "address", "phone_number",
      "latitude", "longitude", "storeSource", "city", "district")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Store
  ) {
    // toJson writes the ten fields in the same order as RESPONSE_NAMES and writes each name on
    // every call, whatever its value.
    writer.name("region")
    Adapters.nullable(Adapters.obj(NamedCodeAdapter)).toJson(writer, customScalarAdapters,
        value.region)
    writer.name("id")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("address")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("phone_number")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("latitude")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("storeSource")
    Adapters.nullable(Adapters.obj(StoreCodeAdapter)).toJson(writer, customScalarAdapters,
        value.storeSource)
    writer.name("city")
    Adapters.nullable(Adapters.obj(NamedEntityAdapter)).toJson(writer, customScalarAdapters,
        value.city)
    writer.name("district")
    Adapters.nullable(Adapters.obj(StoreInfoAdapter)).toJson(writer, customScalarAdapters,
        value.district)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Store {
    var _region: Region? = null
    var _id: String? = null
    var _name: String? = null
    var _address: String? = null
    var _phoneNumber: String? = null
    var _latitude: String? = null
    var _longitude: String? = null
    var _storeSource: StoreSource? = null
    var _city: City? = null
    var _district: District? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _region = Adapters.nullable(Adapters.obj(NamedCodeAdapter)).fromJson(reader,
            customScalarAdapters)
        1 -> _id = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        2 -> _name = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        3 -> _address = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        4 -> _phoneNumber = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        5 -> _latitude = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        6 -> _longitude = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        // storeSource is parsed by StoreCodeAdapter, which yields a StoreSource holding only
        // storeCode.
        7 -> _storeSource = Adapters.nullable(Adapters.obj(StoreCodeAdapter)).fromJson(reader,
            customScalarAdapters)
        8 -> _city = Adapters.nullable(Adapters.obj(NamedEntityAdapter)).fromJson(reader,
            customScalarAdapters)
        9 -> _district = Adapters.nullable(Adapters.obj(StoreInfoAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // None of the ten values is checked, so store JSON with only id present produces a Store whose
    // other nine fields are null.
    return Store(
      region = _region,
      id = _id,
      name = _name,
      address = _address,
      phoneNumber = _phoneNumber,
      latitude = _latitude,
      longitude = _longitude,
      storeSource = _storeSource,
      city = _city,
      district = _district
    )
  }
}
