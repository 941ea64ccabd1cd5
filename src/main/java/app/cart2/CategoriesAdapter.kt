/*
 * Reads and writes a Categories object whose single categories field is a nullable list of
 * nullable Category entries, and CategoryAdapter2 handles each entry. The work is done in
 * companion functions, which callers reach without an instance of the sealed class.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public sealed class CategoriesAdapter : Adapter<Categories> {
  public companion object {
    val RESPONSE_NAMES: List<String> = listOf("categories")

    public fun readCategories(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Categories {
      // Stays null if the categories key never appears in the object.
      var _categories: List<Category?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the adapter chain from the inside out: each element may be an object or null, and
          // the list itself may be null, so [null, {...}] keeps its null entry in place.
          0 -> _categories = CategoryAdapter2.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return Categories(
        categories = _categories
      )
    }

    public fun writeCategories(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Categories,
    ) {
      // The same chain is used for writing, so a null list is written as null and null entries are
      // written inside the array.
      writer.name("categories")
      CategoryAdapter2.obj(false).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.categories)
    }
  }
}
