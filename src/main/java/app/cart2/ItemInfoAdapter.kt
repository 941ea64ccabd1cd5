/*
 * Converts a category entry between JSON and Category2, covering uid, name, section and level. The
 * section goes through InputAdapter.enumAdapter made nullable, so it reads into a CategoryInfo or
 * null. The other optional fields use Apollo's nullable scalar adapters.
 */
package app.cart2

import app.adapter.InputAdapter
import shop.input.CategoryInfo
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object ItemInfoAdapter : Adapter<Category2> {

  val keys = listOf(
      "uid",
      "name",
      "section",
      "level",
      )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category2) {
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("section")
    // toJson always writes all four keys, writing null for optional values that are absent.
    InputAdapter.enumAdapter.nullable().toJson(writer, customScalarAdapters, value.section)
    writer.name("level")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category2 {
    var _uid: String? = null
    var _name: String? = null
    var _section: CategoryInfo? = null
    var _level: Int? = null
    loop@while (true) {
      // Each case index is the position of its key in keys, so reordering keys without the cases
      // would put values into the wrong fields.
      when (reader.selectName(keys)) {
        0 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _section = InputAdapter.enumAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> _level = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Only uid is required and throws IllegalStateException when absent; name, section and level
    // stay null when missing.
    checkNotNull(_uid)
    return Category2(
        uid = _uid,
        name = _name,
        section = _section,
        level = _level,
    )
  }
}
