/*
 * Converts CartData2, which is a __typename plus cart summary fields owned by CartSummaryAdapter,
 * to and from JSON. write appends the summary fields after __typename in one object. read makes
 * one pass for __typename, rewinds, and then lets CartSummaryAdapter read the same object from its
 * start.
 */
package app.graphql.adapters

import app.cart2.CartSummaryAdapter
import app.graphql.CartData2
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OfferTypenameAdapter : Adapter<CartData2> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartData2,
  ) {
    writer.name("__typename")
    string.write(writer, customScalarAdapters, value.typename)
    CartSummaryAdapter.RESPONSE_NAMES
    CartSummaryAdapter.writeTo(writer, customScalarAdapters, value.basicCartItems)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartData2 {
    var typename: String? = null

    while(true) {
      // Every other key is skipped here, so the reader ends the loop at the close of the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = string.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // the fragment reads its fields from the start of the object again
    reader.rewind()
    val basicCartItems = CartSummaryAdapter.fromReader(reader, customScalarAdapters)
    // A missing __typename throws at the !!.
    return CartData2(
        typename = typename!!,
        basicCartItems = basicCartItems
    )
  }
}
