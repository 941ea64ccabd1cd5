/*
 * Reads a cart object as its __typename plus a price part that CheckoutAdapter parses from the
 * same object, producing CartFragment2. toJson writes __typename and then lets CheckoutAdapter
 * append its fields.
 */
package app.graphql.adapters

import app.cart2.CheckoutAdapter
import app.graphql.CartFragment2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object ObjectFragmentAdapter: Adapter<CartFragment2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CartFragment2 {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Returns to the start of the object so CheckoutAdapter reads it from its first field. The
    // caller must pass a reader that can rewind, such as one from obj(true).
    reader.rewind()
    val cartPriceFragment = CheckoutAdapter.fromReader(reader,customScalarAdapters)

    return CartFragment2(
      __typename = __typename!!,
      cartPriceFragment=cartPriceFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartFragment2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CheckoutAdapter.writeTo(writer, customScalarAdapters, value.cartPriceFragment)
  }
}
