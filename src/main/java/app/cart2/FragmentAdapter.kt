/*
 * Reads and writes a district object as DistrictFragment. The conversion lives in companion
 * functions marked @JvmStatic, so callers reach them on the class itself rather than through an
 * instance. fromJson collects id, code, name and a nested store read by StoreAdapter, and toJson
 * writes those four keys back in order.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

abstract class FragmentAdapter internal constructor() : Adapter<DistrictFragment> {
  companion object {
    val RESPONSE_NAMES = listOf("id", "code", "name", "availableStore")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DistrictFragment {
      var id: String? = null
      var code: String? = null
      var name: String? = null
      var availableStore: AvailableStore2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every field is nullable, so a missing or null key leaves null in the result instead of
          // throwing.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets availableStore be JSON null, and obj opens and closes the nested store
          // object around StoreAdapter.
          3 -> availableStore = StoreAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DistrictFragment(
        id = id,
        code = code,
        name = name,
        availableStore = availableStore
      )
    }

    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DistrictFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("availableStore")
      StoreAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.availableStore)
    }
  }
}
