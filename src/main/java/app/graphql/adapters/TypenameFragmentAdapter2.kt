package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.cart2.CartSummaryAdapter
import app.graphql.CartSummary
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object TypenameFragmentAdapter2 : a_2<CartSummary> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: CartSummary,
  ) {
    // Writes __typename first, then the cart fields, matching the read order in x.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    val optional1 = CartSummaryAdapter.RESPONSE_NAMES
    CartSummaryAdapter.writeTo(writer, customScalarAdapters, value.basicCartItems)
  }

  override fun fromJson(reader: d_2, customScalarAdapters: k_2):
      CartSummary {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The cart fields are read by CartSummaryAdapter only after __typename, on the same reader, so
    // this order must hold.
    reader.rewind()
    val optional1= CartSummaryAdapter.fromReader(reader, customScalarAdapters)
    // Throws NullPointerException when __typename was absent.
    return CartSummary(
      typename = typename!!,
      basicCartItems = optional1,
    )
  }
}
