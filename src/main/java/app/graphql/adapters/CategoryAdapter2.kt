/*
 * Converts a category JSON object into CategoryChild and back; the object holds a type name, an
 * optional list of child categories and shared category fields. fromJson first picks out
 * __typename and children by name, then rewinds and passes the same object to CategoryAdapter.read
 * for the shared fields. toJson writes the two named fields and then lets CategoryAdapter.write
 * append the shared fields to the same open object.
 */
package app.graphql.adapters

import app.cart2.CategoryAdapter
import app.graphql.CategoryChild
import app.graphql.CategoryChildOne
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CategoryAdapter2 : Adapter<CategoryChild> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryChild {
    var __typename: String? = null
    var children: List<CategoryChildOne?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each child object so that NodeAdapter2 can rewind inside it. The chain
        // reads a nullable array in which any entry may itself be null.
        1 -> children = NodeAdapter2.obj(true).nullable().list().nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment fields are read again from the start of the object
    reader.rewind()

    val categoryData = CategoryAdapter.read(reader, customScalarAdapters)
    return CategoryChild(
      typename = __typename!!,
      children = children,
      categoryData = categoryData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryChild) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("children")
    NodeAdapter2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.children as List<CategoryChildOne?>?)
    CategoryAdapter.write(writer, customScalarAdapters, value.categoryData)
  }

  val RESPONSE_KEYS = listOf("__typename", "children")
}
