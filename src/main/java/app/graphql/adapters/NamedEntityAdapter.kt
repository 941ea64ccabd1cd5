/*
 * Converts an object with four optional fields (id, name, code, is_active) to City and back. Every
 * field goes through a Nullable adapter, so any of them can be null or absent and the object is
 * still built.
 */
package app.graphql.adapters

import app.graphql.City
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object NamedEntityAdapter : Adapter<City> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id", "name", "code", "is_active"
  )

  /**
   * Each name is matched by its index in RESPONSE_NAMES; for example, "is_active" at index 3 fills
   * isActive. The order of the list and of the when branches must stay in step.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): City {
    var id: Int? = null
    var name: String? = null
    var code: String? = null
    var isActive: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // No !! is used, so {"name":"X"} yields a City whose id, code and isActive are all null.
    return City(
      id = id,
      name = name,
      code = code,
      isActive = isActive
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: City
  ) {
    // toJson writes all four names in list order and emits null for missing values, so a round
    // trip turns an absent key into an explicit null.
    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("is_active")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
  }
}
