/*
 * Reads a cart's price block into FullCartPrices field by field, in whatever order the JSON gives
 * them, and stops at the first name that selectName does not map to an index. Each field has its
 * own nested adapter. Most are wrapped with nullable(), so an absent or null value leaves that
 * field null. Only grand_total is required. The class exposes only the companion parser and no
 * toJson.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class CartPricesAdapter3: Adapter<FullCartPrices> {
   companion object {
      /**
       * Expects the reader to be already inside the price object, because it never calls
       * beginObject or endObject itself.
       */
      fun parsePrices(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullCartPrices {
         var appliedTaxes: List<Amount?>? = null
         var discounts: List<Discount2?>? = null
         var grandTotal: GrandTotalAmount? = null
         var subtotalExcludingTax: NullableValue? = null
         var subtotalIncludingTax: WrappedValue? = null
         var subtotalWithDiscountExcludingTax: OnBundleProductData? = null

         while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
               // This chain accepts a null list and null entries inside it: [null, {...}] gives a
               // two-element list whose first entry is null.
               0 -> appliedTaxes = AmountAdapter3.obj(false).nullable().list().nullable().fromJson(
                  reader,
                  customScalarAdapters
               ) as List<Amount?>?
               1 -> discounts = AmountAdapter4.obj(false).nullable().list().nullable().fromJson(
                  reader,
                  customScalarAdapters
               ) as List<Discount2?>?
               2 -> grandTotal = DoubleValueAdapter8.obj(false).fromJson(reader, customScalarAdapters) as GrandTotalAmount?
               3 -> subtotalExcludingTax = NullableValueAdapter.obj(false).nullable().fromJson(
                  reader,
                  customScalarAdapters
               ) as NullableValue?
               4 -> subtotalIncludingTax = WrappedValueAdapter.obj(false).nullable().fromJson(
                  reader,
                  customScalarAdapters
               ) as WrappedValue?
               5 -> subtotalWithDiscountExcludingTax = NullableDoubleValueAdapter.obj(false).nullable().fromJson(
                  reader,
                  customScalarAdapters
               ) as OnBundleProductData?
               else -> return FullCartPrices(
                  appliedTaxes = appliedTaxes,
                  discounts = discounts,
                  grandTotal = grandTotal!!,
                  subtotalExcludingTax = subtotalExcludingTax,
                  subtotalIncludingTax = subtotalIncludingTax,
                  subtotalWithDiscountExcludingTax = subtotalWithDiscountExcludingTax
               )
            }
         }
      }

      /**
       * The branch numbers above match the positions in this list: 0 is applied_taxes and 5 is
       * subtotal_with_discount_excluding_tax.
       */
      val RESPONSE_NAMES: List<String> = listOf("applied_taxes", "discounts", "grand_total", "subtotal_excluding_tax", "subtotal_including_tax", "subtotal_with_discount_excluding_tax")
   }
}
