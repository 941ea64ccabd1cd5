/*
 * Parses a cart object in two passes. The first reads its __typename; after the reader is rewound,
 * CartSummaryAdapter reads the same object again, and both results are combined into CartSummary2.
 * Writing mirrors this: it emits __typename, then lets CartSummaryAdapter.writeTo add its output
 * to the same object.
 */
package app.graphql.adapters

import app.cart2.BasicCartItems
import app.cart2.CartSummaryAdapter
import app.graphql.CartSummary2
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentedTypeAdapter : Adapter<CartSummary2>{

  val RESPONSE_NAMES = listOf("__typename")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartSummary2 {
    lateinit var typename: String
    // This loop keeps only __typename; the fields the second pass needs are read after the rewind
    // below.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    var basicCartItems: BasicCartItems? = null

    // Go back to the start of the object so the fragment can read the same fields
    reader.rewind()
    // If __typename never appeared, this call still runs, and the return below then throws
    // UninitializedPropertyAccessException on typename.
    basicCartItems = CartSummaryAdapter.fromReader(reader, customScalarAdapters)

    return CartSummary2(
        __typename = typename,
        basicCartItems = basicCartItems
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartSummary2) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so whatever writeTo emits goes straight into the
      // current object after __typename.
      CartSummaryAdapter.writeTo(writer, customScalarAdapters, value.basicCartItems)
      
  }
}
