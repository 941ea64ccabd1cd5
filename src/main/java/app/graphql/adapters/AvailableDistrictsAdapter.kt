/*
 * Converts a city object holding an available_districts array to and from City2, passing each
 * array element through TypenameNodeAdapter and allowing null elements.
 */
package app.graphql.adapters
import app.graphql.AvailableDistrict

import app.graphql.City2
import app.graphql.AvailableDistrict as TypenameData
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object AvailableDistrictsAdapter: Adapter<City2> {
  val RESPONSE_NAMES = listOf("available_districts")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): City2 {
    var availableDistricts: List<TypenameData?>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each element before TypenameNodeAdapter reads it. nullable() lets an
        // element be JSON null, while list() needs the field itself to be an array.
        0 -> availableDistricts = TypenameNodeAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws when available_districts never appeared, so the field is required even though
    // its elements may be null.
    return City2(
      availableDistricts!! as ArrayList<*>
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: City2
  ) {
    writer.name("available_districts")
    TypenameNodeAdapter.obj(true).nullable().list().toJson(
      writer,
      customScalarAdapters,
      (value.availableDistricts as List<AvailableDistrict?>)
    )
  }
}
