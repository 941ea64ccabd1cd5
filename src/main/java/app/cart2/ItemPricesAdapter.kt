/*
 * Converts a cart item's price block, a __typename plus an inlined fragment of item prices, to and
 * from JSON via CartItemPricesWrapper. toJson writes __typename and then discounts, price,
 * row_total, row_total_including_tax and total_item_discount from value.fullCartItemPrices, each
 * nested value through its own object adapter. fromJson reads only __typename, rewinds, and relies
 * on CartPricesAdapter2.read to build the fragment from the same object.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object ItemPricesAdapter : Adapter<CartItemPricesWrapper> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItemPricesWrapper) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val fullCartItemPrices = value.fullCartItemPrices
        // Field list of the inlined fragment adapter; not otherwise used
        val keys = CartPricesAdapter2.keys
        writer.name("discounts")
        // discounts is a nullable list of nullable objects; price, row_total and
        // row_total_including_tax are written as objects without a null wrapper, while
        // total_item_discount may be null.
        PriceAdapter2.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, fullCartItemPrices.discounts)
        writer.name("price")
        DiscountValueAdapter.obj(false).toJson(writer, customScalarAdapters, fullCartItemPrices.price)
        writer.name("row_total")
        PriceValueAdapter2.obj(false).toJson(writer, customScalarAdapters, fullCartItemPrices.rowTotal)
        writer.name("row_total_including_tax")
        PriceValueAdapter3.obj(false).toJson(writer, customScalarAdapters, fullCartItemPrices.rowTotalIncludingTax)
        writer.name("total_item_discount")
        AmountValueAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, fullCartItemPrices.totalItemDiscount)
    }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemPricesWrapper {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind returns to the start of the object so CartPricesAdapter2.read can find every
        // price field, including any that came before __typename.
        reader.rewind()
        val fullCartItemPrices = CartPricesAdapter2.read(reader, customScalarAdapters)
        // A missing __typename makes !! throw NullPointerException.
        return CartItemPricesWrapper(typename = typename!!, fullCartItemPrices = fullCartItemPrices)
    }
    val RESPONSE_FIELDS = listOf("__typename")
}
