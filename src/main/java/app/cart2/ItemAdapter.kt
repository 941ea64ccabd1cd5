/*
 * Serializes an ordered line item, OrderItem2, to and from JSON. write emits ten keys in a fixed
 * order, and read gathers them by name in whatever order they arrive before assembling the item.
 * The sale price is delegated to TotalValueAdapter and the optional product stock to
 * StockStatusAdapter2, so any change to those shapes flows through here in both directions.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemAdapter: Adapter<OrderItem2> {
  /**
   * A name's position in this list is the branch index used by read. For example,
   * "quantity_ordered" is index 4 and lands in quantityOrdered.
   */
  val RESPONSE_NAMES = listOf("id", "product_sku", "product_url_key", "product_name",
      "quantity_ordered", "product_image", "product_sale_price", "price_incl_tax",
      "original_price", "product")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderItem2
  ) {
    writer.name("id")
    Adapters.string.write(writer, customScalarAdapters, value.id)
    writer.name("product_sku")
    Adapters.string.write(writer, customScalarAdapters, value.product_sku)
    writer.name("product_url_key")
    Adapters.string.write(writer, customScalarAdapters, value.product_url_key)
    writer.name("product_name")
    Adapters.string.write(writer, customScalarAdapters, value.product_name)
    writer.name("quantity_ordered")
    Adapters.double.write(writer, customScalarAdapters, value.quantity_ordered)
    writer.name("product_image")
    Adapters.nullableString.write(writer, customScalarAdapters, value.product_image)
    writer.name("product_sale_price")
    // The sale price has no Adapters.nullable wrapper, matching read, which requires it through
    // !!.
    Adapters.adapterOf(TotalValueAdapter, false).write(writer, customScalarAdapters, value.product_sale_price)
    writer.name("price_incl_tax")
    Adapters.nullableDouble.write(writer, customScalarAdapters, value.price_incl_tax)
    writer.name("original_price")
    Adapters.nullableDouble.write(writer, customScalarAdapters, value.original_price)
    writer.name("product")
    // Product stock is wrapped in Adapters.nullable, so an item with no stock data is accepted
    // here and in read.
    Adapters.nullable(Adapters.adapterOf(StockStatusAdapter2, false)).write(writer,
        customScalarAdapters, value.product)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderItem2 {
    var id: String? = null
    var productSku: String? = null
    var productUrlKey: String? = null
    var productName: String? = null
    var quantityOrdered: Double? = null
    var productImage: String? = null
    var productSalePrice: Price? = null
    var priceInclTax: Double? = null
    var originalPrice: Double? = null
    var product: ProductStock? = null

    // The loop stops at the first selectName result that is not one of the listed indexes. A key
    // that repeats overwrites its earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.string.read(reader, customScalarAdapters)
        1 -> productSku = Adapters.string.read(reader, customScalarAdapters)
        2 -> productUrlKey = Adapters.string.read(reader, customScalarAdapters)
        3 -> productName = Adapters.string.read(reader, customScalarAdapters)
        4 -> quantityOrdered = Adapters.double.read(reader, customScalarAdapters)
        5 -> productImage = Adapters.nullableString.read(reader, customScalarAdapters)
        6 -> productSalePrice = Adapters.adapterOf(TotalValueAdapter, false).read(reader, customScalarAdapters)
        7 -> priceInclTax = Adapters.nullableDouble.read(reader, customScalarAdapters)
        8 -> originalPrice = Adapters.nullableDouble.read(reader, customScalarAdapters)
        9 -> product = Adapters.nullable(Adapters.adapterOf(StockStatusAdapter2, false)).read(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // id, productSku, productUrlKey, productName, quantityOrdered and productSalePrice are
    // required, and !! throws NullPointerException if any is missing. productImage, priceInclTax,
    // originalPrice and product may stay null.
    return OrderItem2(id!!, productSku!!, productUrlKey!!, productName!!, quantityOrdered!!,
        productImage, productSalePrice!!, priceInclTax, originalPrice, product)
  }
}
