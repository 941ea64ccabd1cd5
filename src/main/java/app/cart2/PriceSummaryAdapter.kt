/*
 * Decodes a cart price summary object into CartPrices2 and writes it back, handing each of the
 * seven keys to its own nested-object adapter. Only grand_total is mandatory. The taxes and
 * discounts arrive as optional lists of optional objects, and the other totals as optional single
 * objects. The caller owns the braces of the surrounding object.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PriceSummaryAdapter : Adapter<CartPrices2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "used_store_credit",
    "applied_taxes",
    "discounts",
    "grand_total",
    "subtotal_excluding_tax",
    "subtotal_including_tax",
    "subtotal_with_discount_excluding_tax",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CartPrices2 {
    // Every local starts null, so any field absent from the input stays null.
    var usedStoreCredit: UsedStoreCredit? = null
    var appliedTaxes: List<AmountWrapper?>? = null
    var discounts: List<Discount3?>? = null
    var grandTotal: GrandTotalValue? = null
    var subtotalExcludingTax: SubtotalExcludingTax? = null
    var subtotalIncludingTax: SubtotalIncludingTax? = null
    var subtotalWithDiscountExcludingTax: SubtotalWithDiscountExcludingTax? = null

    // Keys may arrive in any order. For example, {"grand_total":{...},"discounts":[null]} selects
    // index 3 and then 2, which leaves five fields null and makes discounts a one-element list
    // holding null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> usedStoreCredit = ValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> appliedTaxes = AmountWrapperAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> discounts = AmountAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // grand_total is the only field read without nullable(), so a JSON null here is not
        // accepted as a value.
        3 -> grandTotal = DoubleValueAdapter4.obj().fromJson(reader, customScalarAdapters)
        4 -> subtotalExcludingTax = DoubleValueAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> subtotalIncludingTax = SingleValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> subtotalWithDiscountExcludingTax = SingleDoubleValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If grand_total never appears, its local stays null and the !! throws instead of returning a
    // partial summary.
    return CartPrices2(
      used_store_credit = usedStoreCredit,
      applied_taxes = appliedTaxes,
      discounts = discounts,
      grand_total = grandTotal!!,
      subtotal_excluding_tax = subtotalExcludingTax,
      subtotal_including_tax = subtotalIncludingTax,
      subtotal_with_discount_excluding_tax = subtotalWithDiscountExcludingTax
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPrices2,
  ) {
    // Output follows the order of RESPONSE_NAMES, and each field uses the same adapter chain as
    // fromJson, so the nullability rules match in both directions.
    writer.name("used_store_credit")
    ValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.used_store_credit)
    writer.name("applied_taxes")
    AmountWrapperAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.applied_taxes)
    writer.name("discounts")
    AmountAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.discounts)
    writer.name("grand_total")
    DoubleValueAdapter4.obj().toJson(writer, customScalarAdapters, value.grand_total)
    writer.name("subtotal_excluding_tax")
    DoubleValueAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.subtotal_excluding_tax)
    writer.name("subtotal_including_tax")
    SingleValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subtotal_including_tax)
    writer.name("subtotal_with_discount_excluding_tax")
    SingleDoubleValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subtotal_with_discount_excluding_tax)
  }
}
