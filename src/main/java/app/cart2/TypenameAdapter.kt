/*
 * Reads and writes a configured variant as its type name plus the simple product fragment taken
 * from the same JSON object. fromJson picks out __typename, rewinds, and lets SimpleProductAdapter
 * read the object again. toJson writes __typename and then the fragment fields into the same
 * object.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object TypenameAdapter : Adapter<ConfiguredVariant> {

  val keys = listOf(
      "__typename",
      )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfiguredVariant) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    SimpleProductAdapter.write(writer, customScalarAdapters, value.coreSimpleProductData)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfiguredVariant {
    var __typename: String? = null
    loop@while (true) {
      when (reader.selectName(keys)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // the fragment adapter reads the same object again from its start
    reader.rewind()
    val coreSimpleProductData = SimpleProductAdapter.read(reader, customScalarAdapters)
    // The type name is checked only after the fragment has been read, and a missing __typename
    // throws IllegalStateException.
    checkNotNull(__typename)
    return ConfiguredVariant(
        typename = __typename,
        coreSimpleProductData = coreSimpleProductData,
    )
  }
}
