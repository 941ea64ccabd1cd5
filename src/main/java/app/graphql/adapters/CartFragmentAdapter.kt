/*
 * Reads a cart object in two passes, first its __typename and then the whole object again through
 * CartAdapter, and joins both into CartData. toJson mirrors this by writing __typename and then
 * letting CartAdapter add its fields to the same object.
 */
package app.graphql.adapters

import app.cart2.CartAdapter
import app.graphql.CartData
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CartFragmentAdapter: Adapter<CartData> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CartData {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Returns to the start of the object so CartAdapter sees every field. The reader must be able
    // to rewind, as a buffered obj(true) reader can.
    reader.rewind()
    val fullCartItems = CartAdapter.fromReader(reader,customScalarAdapters)

    return CartData(
      typename = __typename!!,
      fullCartItems=fullCartItems
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartData
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CartAdapter.writeTo(writer, customScalarAdapters, value.fullCartItems)
  }
}
