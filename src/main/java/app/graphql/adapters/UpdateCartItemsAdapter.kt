/*
 * Converts the response data holding updateCartItems to and from Data2. CartAdapter11 reads and
 * writes the nested cart object. Both directions handle that one field only, and it may be null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Data2
import app.graphql.UpdateCartItems
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateCartItemsAdapter : Adapter<Data2> {
  val RESPONSE_NAMES: List<String> = listOf("updateCartItems")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data2,
  ) {
    writer.name("updateCartItems")
    CartAdapter11.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.updateCartItems)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
    var updateCartItems: UpdateCartItems? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An absent field or a JSON null leaves updateCartItems null, because nullable() returns
        // null on JSON null without calling CartAdapter11.
        0 -> updateCartItems = CartAdapter11.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data2(updateCartItems = updateCartItems)
  }
}
