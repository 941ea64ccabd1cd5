/*
 * Converts a StoreLocation to and from a JSON object with two nullable string fields, id and name.
 * Both directions use NullableStringAdapter, and reading stops at the first name not in
 * RESPONSE_NAMES.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdNameAdapter: Adapter<StoreLocation> {
   val RESPONSE_NAMES: List<String> = listOf("id", "name")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreLocation) {
      // This alias is the same nullable string adapter, so a null id or name is written as a JSON
      // null.
      val x = NullableStringAdapter
      writer.name("id")
      x.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      x.toJson(writer, customScalarAdapters, value.name)
   }

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreLocation {
      var id: String? = null
      var name: String? = null

      while(true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            // Neither field is required: an empty object gives StoreLocation(id = null, name =
            // null).
            0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> return StoreLocation(
               id = id,
               name = name
            )
         }
      }
   }
}
