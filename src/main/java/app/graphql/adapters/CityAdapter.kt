/*
 * Maps a response with an optional city field to CityData. AvailableDistrictsAdapter reads and
 * writes the city object without buffering, since that adapter never rewinds.
 */
package app.graphql.adapters

import app.graphql.CityData
import app.graphql.City2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CityAdapter: Adapter<CityData> {
  val RESPONSE_NAMES = listOf("city")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CityData {
    var city: City2? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // If city is absent or JSON null, city stays null and CityData is still built.
        0 -> city = AvailableDistrictsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CityData(
      city = city
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CityData
  ) {
    writer.name("city")
    AvailableDistrictsAdapter.obj(false).nullable().toJson(
      writer,
      customScalarAdapters,
      value.city
    )
  }
}
