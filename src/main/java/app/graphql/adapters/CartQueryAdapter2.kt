/*
 * Maps a response holding one optional cart field to ApiCartItem, and hands the cart object itself
 * to CartFragmentAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.ApiCartItem
import app.graphql.CartData
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CartQueryAdapter2: Adapter<ApiCartItem> {
  val RESPONSE_NAMES = listOf("cart")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ApiCartItem {
    var cart: CartData? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the cart object so CartFragmentAdapter can rewind and read it twice. A
        // JSON null cart becomes null, and a missing field also leaves cart null.
        0 -> cart = CartFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ApiCartItem(
      cart = cart
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApiCartItem
  ) {
    writer.name("cart")
    CartFragmentAdapter.obj(true).nullable().toJson(
      writer,
      customScalarAdapters,
      value.cart
    )
  }
}
