/*
 * Reads and writes a Category2 object with four fields, uid, name, section and level, and maps
 * each field to its own scalar or enum adapter. read collects the fields in whatever order
 * selectName reports them and then builds the object, while write emits them in RESPONSE_NAMES
 * order.
 */
package app.graphql.adapters

import app.graphql.Category2
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.adapter.InputAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.CategoryInfo

object CategoryAdapter : Adapter<Category2> {
  /**
   * The position of each name is the index selectName returns, so the when branches in read must
   * stay aligned with this order.
   */
  val RESPONSE_NAMES = listOf("uid", "name", "section", "level")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category2 {
    var uid: String? = null
    var name: String? = null
    var section: CategoryInfo? = null
    var level: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> uid = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> name = Adapters.stringScalarAdapter.read(reader, customScalarAdapters)
        // section is wrapped in nullable to match its nullable CategoryInfo? type, unlike uid,
        // which uses the plain string adapter.
        2 -> section = Adapters.nullable(InputAdapter.enumAdapter).read(reader, customScalarAdapters)
        3 -> level = Adapters.intScalarAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only uid is asserted: a missing name, section or level stays null, but a missing uid throws
    // here.
    return Category2(uid = uid!!, name = name, section = section, level = level)
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category2) {
    writer.name("uid")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.uid)
    writer.name("name")
    Adapters.stringScalarAdapter.write(writer, customScalarAdapters, value.name)
    writer.name("section")
    Adapters.nullable(InputAdapter.enumAdapter).write(writer, customScalarAdapters, value.section)
    writer.name("level")
    Adapters.intScalarAdapter.write(writer, customScalarAdapters, value.level)
  }
}
