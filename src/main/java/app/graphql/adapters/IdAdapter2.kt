/*
 * Maps a single nullable integer id key to and from IdHolder; a JSON null and an absent key both
 * give an IdHolder with a null id.
 */
package app.graphql.adapters

import app.graphql.IdHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter2 : Adapter<IdHolder> {
  val FIELD_NAMES = listOf("id")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdHolder) {
    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdHolder {
    var id: Int? = null
    // selectName skips other keys and returns -1 at the end of the object; if id appears twice the
    // last value wins.
    while(reader.selectName(FIELD_NAMES) == 0) {
      id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
    }
    return IdHolder(id)
  }
}
