/*
 * Reads and writes a RemoveMissingItemReplacement whose __typename and fragment fields share one
 * JSON object: __typename is taken first, then the reader is rewound and CartDataAdapter reads the
 * fragment from the object's start.
 */
package app.graphql.adapters

import app.cart2.CartDataAdapter
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentAdapter : Adapter<app.graphql.RemoveMissingItemReplacement> {
  val FIELD_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.RemoveMissingItemReplacement) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields go straight into the object the caller has open, after __typename,
    // with no key of their own.
    CartDataAdapter.toJson(writer, customScalarAdapters, value.substitution)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.RemoveMissingItemReplacement {
    var typename: String? = null
    while(reader.selectName(FIELD_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The fragment fields are read from the same object again.
    reader.rewind()
    val substitution = CartDataAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes !! throw NullPointerException, after the fragment has already
    // been read.
    return app.graphql.RemoveMissingItemReplacement(typename!!, substitution)
  }
}
