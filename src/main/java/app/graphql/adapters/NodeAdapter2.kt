/*
 * Converts one child category, CategoryChildOne, which carries only a __typename of its own plus
 * shared category fields that CategoryAdapter reads and writes. fromJson must receive a reader
 * that can rewind, which CategoryAdapter2 arranges by wrapping this adapter with obj(true).
 */
package app.graphql.adapters

import app.cart2.CategoryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter2 : Adapter<app.graphql.CategoryChildOne> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CategoryChildOne {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment fields are read again from the start of the object
    reader.rewind()
    // After the rewind, CategoryAdapter.read sees the object from its first field, no matter how
    // far the loop above got.
    val categoryData = CategoryAdapter.read(reader, customScalarAdapters)
    return app.graphql.CategoryChildOne(
      typename = __typename!!,
      categoryData = categoryData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.CategoryChildOne) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CategoryAdapter.write(writer, customScalarAdapters, value.categoryData)
  }

  val RESPONSE_KEYS = listOf("__typename")
}
