/*
 * Converts a District to and from JSON as its __typename plus the fields that FragmentAdapter
 * handles. Reading makes two passes over one object: the first pulls out __typename, then a rewind
 * lets FragmentAdapter read the object from its start. Writing emits __typename and then the
 * fragment's output.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypenameAdapter3 : Adapter<District> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: District,
  ) {
    writer.name("__typename") 
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // This runs after __typename is written, so whatever FragmentAdapter writes follows that key.
    FragmentAdapter.toJson(writer, customScalarAdapters,
        value.districtFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): District {
    var _typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    val _districtFragment =
        FragmentAdapter.fromJson(reader, customScalarAdapters)

    // __typename is required: if the first pass never finds the key, !! throws
    // NullPointerException.
    return District(
      typename = _typename!!,
      districtFragment = _districtFragment
    )
  }
}
