/*
 * Converts CartPriceFragmentData, which pairs the object's __typename with a CartPriceFragment
 * read from the same JSON object. fromJson works in two passes: the loop picks out __typename,
 * then CheckoutAdapter.fromReader reads the whole object again. toJson writes __typename and lets
 * CheckoutAdapter.writeTo add the fragment's fields to that same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import app.graphql.CartPriceFragmentData
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.cart2.CartPriceFragment
import app.cart2.CheckoutAdapter

object TypedResultAdapter2 : Adapter<CartPriceFragmentData> {
  private val RESPONSE_NAMES = FieldNames.names("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartPriceFragmentData
  ) {
    writer.name("__typename")
    Adapters.stringScalar.toJson(writer, customScalarAdapters, value.__typename)
    CheckoutAdapter.writeTo(writer, customScalarAdapters, value.cartPriceFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPriceFragmentData {
    var _typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.stringScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment adapter can read it again
    reader.rewind()
    val _cartPriceFragment: CartPriceFragment = CheckoutAdapter.fromReader(reader, customScalarAdapters)
    // The !! on __typename runs only after the fragment has been read, so a missing __typename
    // still costs a full fragment parse before NullPointerException.
    return CartPriceFragmentData(
      __typename = _typename!!,
      cartPriceFragment = _cartPriceFragment
    )
  }
}
