/*
 * Maps a cart item made of an id and a nested product, with the product object delegated to
 * SkuAdapter. PagedItemsAdapter2 uses this adapter for each entry of its items list.
 */
package app.graphql.adapters

import app.graphql.CartItem
import app.graphql.ProductRef
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object CartItemAdapter2 : Adapter<CartItem> {
  private val RESPONSE_NAMES = FieldNames.of("id", "product")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem) {
    writer.name("id")
    Adapters.scalarAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("product")
    Adapters.obj(SkuAdapter,
        false).write(writer, customScalarAdapters, value.product)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem {
    var __id: String? = null
    var __product: ProductRef? = null
    // selectName gives 0 for id and 1 for product, following the order in RESPONSE_NAMES. Any
    // other value ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = Adapters.scalarAdapter.read(reader, customScalarAdapters)
        1 -> __product = Adapters.obj(SkuAdapter,
            false).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are mandatory, so a missing id or product throws here.
    return CartItem(
      id = __id!!,
      product = __product!!
    )
  }
}
