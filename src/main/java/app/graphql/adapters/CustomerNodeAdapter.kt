/*
 * Reads an Item2 by first taking __typename and then rewinding, so that CategoryAdapter.read
 * parses the whole object into categoryData. Writing emits __typename followed by the
 * CategoryAdapter fields in the same object.
 */
package app.graphql.adapters

import app.cart2.CategoryAdapter
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Item2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CustomerNodeAdapter : Adapter<Item2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, CategoryAdapter would start after the fields the loop consumed; the
    // reader has to support rewinding.
    reader.rewind()
    val categoryData = CategoryAdapter.read(reader, customScalarAdapters)
    // A missing __typename makes typename!! throw a NullPointerException.
    return Item2(
      __typename = typename!!,
      categoryData = categoryData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Item2
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    CategoryAdapter.fieldNames.let {
        CategoryAdapter.write(writer, customScalarAdapters, value.categoryData) }
  }
}
