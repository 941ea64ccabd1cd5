/*
 * Converts CartSummary3 with the same two-part shape: a __typename read and written here, and the
 * cart summary fields handled by CartSummaryAdapter over the same JSON object. Reading needs the
 * typename pass first, then a rewind, then the summary pass.
 */
package app.graphql.adapters

import app.cart2.CartSummaryAdapter
import app.graphql.CartSummary3
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProductTypenameAdapter : Adapter<CartSummary3> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartSummary3,
  ) {
    writer.name("__typename")
    string.write(writer, customScalarAdapters, value.typename)
    CartSummaryAdapter.RESPONSE_NAMES
    // The summary fields go into the same JSON object as __typename, with no nested key of their
    // own.
    CartSummaryAdapter.writeTo(writer, customScalarAdapters, value.basicCartItems)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartSummary3 {
    var typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only __typename is captured; the loop skips everything else up to the end of the object.
        0 -> typename = string.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // the fragment reads its fields from the start of the object again
    reader.rewind()
    val basicCartItems = CartSummaryAdapter.fromReader(reader, customScalarAdapters)
    // Arguments are positional with typename first, and typename must be present or !! throws.
    return CartSummary3(typename!!, basicCartItems)
  }
}
