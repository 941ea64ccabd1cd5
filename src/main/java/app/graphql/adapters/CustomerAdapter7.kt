/*
 * Handles a customer object that carries a __typename plus fields owned by the CustomerAdapter
 * fragment from app.cart2. Reading takes two passes over the same object: first for the typename,
 * then, after a rewind, for the fragment's fields.
 */
package app.graphql.adapters

import app.cart2.CustomerAdapter
import app.graphql.Customer2
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CustomerAdapter7 : Adapter<Customer2> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    customer: Customer2,
  ) {
    writer.name("__typename")
    string.write(writer, customScalarAdapters, customer.typename)
    CustomerAdapter.fieldNames
    // The fragment's fields are written into the same JSON object, right after __typename.
    CustomerAdapter.toJson(writer, customScalarAdapters, customer.userFragment)
    
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer2 {
    var typename: String? = null

    while(true) {
      // This loop runs to the end of the object and skips every key except __typename.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = string.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment reads its fields from the start of the object again
    reader.rewind()
    val userFragment = CustomerAdapter.fromJson(reader, customScalarAdapters)
    // typename is forced with !!, so an object without __typename fails here.
    return Customer2(
      typename = typename!!,
      userFragment = userFragment
    )
  }
}
