/*
 * Serialises CartWithPrices, whose own __typename and id fields sit in the same JSON object as the
 * price fields that CheckoutAdapter handles. Writing emits the two scalars and then lets
 * CheckoutAdapter append its fields. Reading picks up the two scalars, rewinds, and passes the
 * whole object to CheckoutAdapter.fromReader.
 */
package app.graphql.adapters

import app.cart2.CartPriceFragment
import app.cart2.CheckoutAdapter
import app.graphql.CartWithPrices
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object CartIdAdapter : Adapter<CartWithPrices> {
  private val RESPONSE_NAMES = FieldNames.of("__typename", "id")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartWithPrices) {
    writer.name("__typename")
    Adapters.scalarAdapter.write(writer, customScalarAdapters, value.typename)
    writer.name("id")
    Adapters.scalarAdapter.write(writer, customScalarAdapters, value.id)
    CheckoutAdapter.RESPONSE_NAMES
    CheckoutAdapter.writeTo(writer, customScalarAdapters, value.cartPriceFragment)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartWithPrices {
    var typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.scalarAdapter.read(reader, customScalarAdapters)
        1 -> id = Adapters.scalarAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind first so that CheckoutAdapter reads from the start of the object, not from where
    // selectName stopped.
    reader.rewind()
    val cartPriceFragment: CartPriceFragment = CheckoutAdapter.fromReader(reader, customScalarAdapters)
    // Both typename and id must have been present, or the !! assertions throw.
    return CartWithPrices(typename!!, id!!, cartPriceFragment)
  }
}
