/*
 * Converts AvailableCity, which pairs a __typename with a city fragment read from the same JSON
 * object; fromJson takes __typename, rewinds, and lets CityAdapter read the object from its start.
 */
package app.graphql.adapters

import app.graphql.AvailableCity
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedCodeAdapter2 : Adapter<AvailableCity> {
  val FIELD_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableCity) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    val cityFragment = value.cityFragmentOnly
    // CityAdapter writes the fragment fields flat into the current object after __typename, with
    // no key of their own.
    app.cart2.CityAdapter.write(writer, customScalarAdapters, cityFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableCity {
    var typeName: String? = null
    while(reader.selectName(FIELD_NAMES) == 0) {
      typeName = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The fragment fields are read from the same object again.
    reader.rewind()
    val cityFragment = app.cart2.CityAdapter.read(reader, customScalarAdapters)
    // Without __typename in the object, !! throws NullPointerException after the fragment is read.
    return AvailableCity(typeName!!, cityFragment)
  }
}
