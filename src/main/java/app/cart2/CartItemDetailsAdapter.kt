/*
 * Maps a cart item's JSON object to CartItem and back. fromJson collects seven keys into locals,
 * reading product through ProductSummaryAdapter and replacements through CartItemAdapter7 as a
 * list of objects that may be null, and then calls the CartItem constructor. toJson emits the same
 * keys in RESPONSE_NAMES order.
 */
package app.cart2

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CartItemDetailsAdapter : Adapter<CartItem> {
  val RESPONSE_NAMES = listOf("id", "qty", "is_pending", "is_removed", "price", "product", "replacements")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem {
    var id: Int? = null
    var qty: Double? = null
    var isPending: Boolean? = null
    var isRemoved: Boolean? = null
    var price: Double? = null
    var product: ProductSummary? = null
    var replacements: List<CartItemReplacement?>? = null
    while (true) {
      // Each branch index is the key's position in RESPONSE_NAMES, so adding or reordering names
      // means renumbering these branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> qty = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> isPending = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isRemoved = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> price = DoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> product = ProductSummaryAdapter.obj(false).fromJson(reader, customScalarAdapters)
        // The list itself must be present, but any element may be JSON null and then becomes a
        // null entry.
        6 -> replacements = CartItemAdapter7.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are passed by position, so their order must match CartItem's parameter order.
    // Every field is required, and a missing key throws NullPointerException at its !!. The
    // replacements list is copied into a new ArrayList.
    return CartItem(
      id!!,
      qty!!,
      isPending!!,
      isRemoved!!,
      price!!,
      product!!,
      ArrayList(replacements!!)
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem) {
    writer.name("id")
    val res = value.id
    IntAdapter.toJson(writer, customScalarAdapters, res)
    writer.name("qty")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.qty)
    writer.name("is_pending")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPending)
    writer.name("is_removed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoved)
    writer.name("price")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("product")
    ProductSummaryAdapter.obj(false).toJson(writer, customScalarAdapters, value.product)
    writer.name("replacements")
    CartItemAdapter7.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.replacements)
  }
}
