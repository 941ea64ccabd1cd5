/*
 * Reads and writes AdditionalItemRemoval, combining its __typename with a Substitution that
 * CartDataAdapter reads from and writes into the same JSON object. RemoveAdditionalItemAdapter
 * uses it for the removeAdditionalItem field.
 */
package app.graphql.adapters

import app.cart2.CartDataAdapter
import app.cart2.Substitution
import app.graphql.AdditionalItemRemoval
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object ItemTypenameAdapter : Adapter<AdditionalItemRemoval> {
  private val RESPONSE_NAMES = FieldNames.of("__typename")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdditionalItemRemoval) {
    writer.name("__typename")
    Adapters.scalarAdapter.write(writer, customScalarAdapters, value.typename)
    CartDataAdapter.RESPONSE_NAMES
    // CartDataAdapter writes its fields straight after __typename with no name of their own, so
    // they land in the same object.
    CartDataAdapter.toJson(writer, customScalarAdapters, value.substitution)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdditionalItemRemoval {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.scalarAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returning to the start of the object lets CartDataAdapter.fromJson see every field,
    // including those the name loop passed over.
    reader.rewind()
    val substitution: Substitution = CartDataAdapter.fromJson(reader,
        customScalarAdapters)
    // Throws if __typename was absent.
    return AdditionalItemRemoval(typename!!, substitution)
  }
}
