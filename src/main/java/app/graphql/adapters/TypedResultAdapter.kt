/*
 * Reads an object whose __typename is kept alongside fields that CartDataAdapter parses from the
 * same object. fromJson reads __typename, rewinds to the start of the object and lets
 * CartDataAdapter read it in full. toJson writes __typename and then CartDataAdapter's fields into
 * the same object.
 */
package app.graphql.adapters

import app.cart2.CartDataAdapter
import app.graphql.UpsertMissingItemMultipleReplacements
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object TypedResultAdapter : Adapter<UpsertMissingItemMultipleReplacements> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpsertMissingItemMultipleReplacements {
    // Only the __typename value is kept from this first pass over the object.
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Go back to the start of the object so the fragment adapter reads it again
    reader.rewind()
    // rewind needs a reader that can go back over what it has read, which is why
    // MissingItemReplacementMutationAdapter passes this adapter through obj(true).
    val substitution = CartDataAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes !! throw before the result is built.
    return UpsertMissingItemMultipleReplacements(
      typename = typename!!,
      substitution = substitution
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpsertMissingItemMultipleReplacements
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CartDataAdapter.RESPONSE_NAMES
    // CartDataAdapter writes its fields into the object that is already open, not into a nested
    // one, matching how fromJson read them from the same level.
    CartDataAdapter.toJson(writer, customScalarAdapters, value.substitution)
  }
}
