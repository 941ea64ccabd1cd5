/*
 * Converts an AdditionalItem to and from the fields of a JSON object. write emits id, qty, price,
 * comment and product in a fixed order. read accepts the same names in any order and builds the
 * item once selectName stops returning a listed index. The nested product goes through
 * BundleProductAdapter2 in both directions.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartItemAdapter6: Adapter<AdditionalItem> {
  /**
   * A name's position in this list is the branch number read matches on, so reordering or
   * inserting a name means renumbering every branch.
   */
  val RESPONSE_NAMES = listOf("id", "qty", "price", "comment", "product")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AdditionalItem
  ) {
    writer.name("id")
    Adapters.int.write(writer, customScalarAdapters, value.id)
    writer.name("qty")
    Adapters.double.write(writer, customScalarAdapters, value.qty)
    writer.name("price")
    Adapters.double.write(writer, customScalarAdapters, value.price)
    writer.name("comment")
    Adapters.nullableString.write(writer, customScalarAdapters, value.comment)
    writer.name("product")
    Adapters.adapterOf(BundleProductAdapter2, true).write(writer, customScalarAdapters, value.product)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdditionalItem {
    var id: Int? = null
    var qty: Double? = null
    var price: Double? = null
    var comment: String? = null
    var product: CartProduct? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.int.read(reader, customScalarAdapters)
        1 -> qty = Adapters.double.read(reader, customScalarAdapters)
        2 -> price = Adapters.double.read(reader, customScalarAdapters)
        3 -> comment = Adapters.nullableString.read(reader, customScalarAdapters)
        4 -> product = Adapters.adapterOf(BundleProductAdapter2, true).read(reader, customScalarAdapters)
        else -> break
      }
    }

    // id, qty, price and product must have been read with non-null values, or !! throws
    // NullPointerException; only comment may stay null. A name seen twice keeps its last value.
    return AdditionalItem(id!!, qty!!, price!!, comment, product!!)
  }
}
