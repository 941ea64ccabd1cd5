/*
 * Reads and writes a FullCartItems as a JSON object of seven fields through companion functions,
 * so no instance is created. fromReader matches each incoming name to its index in RESPONSE_NAMES
 * and passes the value to a nested adapter: string, double, or object adapters for prices,
 * vouchers, coupons and items. It then builds the result. writeTo emits the same seven names in
 * the order of RESPONSE_NAMES, so fromReader can read back what it writes. Only id and
 * total_quantity are required, and the other five fields may be null.
 */
package app.cart2

import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class CartAdapter {
    companion object {
        /**
         * The when branches 0 to 6 in fromReader map to these names by position. Inserting or
         * reordering a name changes which branch handles which field.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "prices", "applicable_evouchers", "applied_coupons", "applied_coupon", "items", "total_quantity")

        fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullCartItems {
            var id: String? = null
            var prices: CartPricesHolder? = null
            var applicableEvouchers: List<ApplicableEvoucher?>? = null
            var appliedCoupons: List<Code?>? = null
            var appliedCoupon: AppliedCoupon? = null
            var items: List<CartItem2?>? = null
            var totalQuantity: Double? = null

            // Fields may arrive in any order. Each recognised name fills its local, a repeated
            // name overwrites the earlier value, and any result outside 0 to 6 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The cast to non-null String throws on a JSON null, so id already fails here,
                    // before the id!! check.
                    0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters) as String
                    1 -> prices = Adapters.nullable(Adapters.obj(CartPricesAdapter, true)).read(reader, customScalarAdapters) as CartPricesHolder?
                    2 -> applicableEvouchers = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypedObjectAdapter, true)))).read(reader, customScalarAdapters) as List<ApplicableEvoucher?>?
                    3 -> appliedCoupons = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CodeAdapter, false)))).read(reader, customScalarAdapters) as List<Code?>?
                    4 -> appliedCoupon = Adapters.nullable(Adapters.obj(CouponAdapter2, false)).read(reader, customScalarAdapters) as AppliedCoupon?
                    5 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CartItemAdapter2, true)))).read(reader, customScalarAdapters) as List<CartItem2?>?
                    6 -> totalQuantity = Adapters.doubleAdapter.read(reader, customScalarAdapters) as Double?
                    else -> break
                }
            }

            // id!! and total_quantity!! throw when either name was absent or its value was null.
            // The five nullable fields stay null when they are missing.
            return FullCartItems(
                id = id!!,
                prices = prices,
                applicable_evouchers = applicableEvouchers,
                applied_coupons = appliedCoupons,
                applied_coupon = appliedCoupon,
                items = items,
                total_quantity = totalQuantity!!,
            )
        }

        /**
         * Every name is written, even when its value is null. The nullable values pass through
         * Adapters.nullable.
         */
        fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullCartItems) {
            writer.name("id")
            Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
            writer.name("prices")
            Adapters.nullable(Adapters.obj(CartPricesAdapter, true)).write(writer, customScalarAdapters, value.prices)
            writer.name("applicable_evouchers")
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypedObjectAdapter, true)))).write(writer, customScalarAdapters, value.applicable_evouchers)
            writer.name("applied_coupons")
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CodeAdapter, false)))).write(writer, customScalarAdapters, value.applied_coupons)
            writer.name("applied_coupon")
            Adapters.nullable(Adapters.obj(CouponAdapter2, false)).write(writer, customScalarAdapters, value.applied_coupon)
            writer.name("items")
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CartItemAdapter2, true)))).write(writer, customScalarAdapters, value.items)
            writer.name("total_quantity")
            Adapters.doubleAdapter.write(writer, customScalarAdapters, value.total_quantity)
        }
    }
}
