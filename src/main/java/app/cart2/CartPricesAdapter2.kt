/*
 * Reads a cart item's price block into CartItemPrices, handing each field to its own object
 * adapter. Discounts and total_item_discount may be null. Price, row_total and
 * row_total_including_tax are required, and the read fails with a NullPointerException if any of
 * them is absent.
 */
package app.cart2
import app.graphql.PageInfo3

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters

object CartPricesAdapter2 {
    val keys = listOf("discounts", "price", "row_total", "row_total_including_tax",
                      "total_item_discount")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemPrices {
        var discounts: List<app.cart2.PriceDiscount?>? = null
        var price: DiscountValue? = null
        var rowTotal: PriceValue2? = null
        var rowTotalIncludingTax: PriceValue3? = null
        var totalItemDiscount: TotalItemDiscount? = null

        while (true) {
            when (reader.selectName(keys)) {
                // The elements are nullable objects and the list itself may be null, so discounts
                // can be null, empty, or contain null entries.
                0 -> discounts = PriceAdapter2.obj(false).nullable().list().nullable().fromJson(
                    reader, customScalarAdapters)
                1 -> price = DiscountValueAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> rowTotal = PriceValueAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                3 -> rowTotalIncludingTax = PriceValueAdapter3.obj(false).fromJson(
                    reader, customScalarAdapters)
                // This is the only single-object field wrapped in nullable(), so a JSON null is
                // allowed here.
                4 -> totalItemDiscount = AmountValueAdapter3.obj(false).nullable().fromJson(
                    reader, customScalarAdapters)
                else -> break
            }
        }

        return CartItemPrices(
            discounts = discounts,
            price = price!!,
            rowTotal = rowTotal!!,
            rowTotalIncludingTax = rowTotalIncludingTax!!,
            totalItemDiscount = totalItemDiscount
        )
    }
}
