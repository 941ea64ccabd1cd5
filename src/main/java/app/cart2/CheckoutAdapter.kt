/*
 * Reads and writes a CartPriceFragment as a JSON object of seven checkout fields through companion
 * functions. fromReader matches each name by its index in RESPONSE_NAMES and reads the value with
 * the matching adapter, including an enum adapter from InputAdapter for the substitution
 * preference. It builds the result once the loop ends. writeTo writes all seven names back in list
 * order. green_option, prices, shipping_addresses and total_quantity are required, while
 * substitution_preference, applied_reward_points and applied_coupons may be null.
 */
package app.cart2

import app.adapter.InputAdapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.SubstitutionPreference

abstract class CheckoutAdapter {
    companion object {
        /**
         * The when branches in fromReader number these names 0 to 6. The list order and the branch
         * numbers must change together.
         */
        val RESPONSE_NAMES: List<String> = listOf("green_option", "substitution_preference", "prices", "shipping_addresses", "applied_reward_points", "applied_coupons", "total_quantity")

        fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPriceFragment {
            var greenOption: Boolean? = null
            var substitutionPreference: SubstitutionPreference? = null
            var prices: CartPrices2? = null
            var shippingAddresses: List<SelectedShipping?>? = null
            var appliedRewardPoints: AppliedRewardPoints? = null
            var appliedCoupons: List<Code2?>? = null
            var totalQuantity: Double? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The value is read as a nullable Boolean here. greenOption!! at construction
                    // turns a null or missing value into an exception.
                    0 -> greenOption = Adapters.booleanAdapter.read(reader, customScalarAdapters) as kotlin.Boolean?
                    1 -> substitutionPreference = Adapters.nullable(InputAdapter.enumValueAdapter).read(reader, customScalarAdapters) as SubstitutionPreference?
                    2 -> prices = Adapters.obj(PriceSummaryAdapter, false).read(reader, customScalarAdapters) as CartPrices2?
                    3 -> shippingAddresses = Adapters.list(Adapters.nullable(Adapters.obj(SelectedShippingAdapter, false))).read(reader, customScalarAdapters)
                    // Reward points are optional. A JSON null is kept and becomes a null
                    // appliedRewardPoints in the result.
                    4 -> appliedRewardPoints = Adapters.nullable(Adapters.obj(RewardsAdapter, false)).read(reader, customScalarAdapters) as AppliedRewardPoints?
                    5 -> appliedCoupons = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CodeAdapter2, false)))).read(reader, customScalarAdapters) as List<Code2?>?
                    6 -> totalQuantity = Adapters.doubleAdapter.read(reader, customScalarAdapters) as Double?
                    else -> break
                }
            }

            // Four values are forced with !!. A response missing green_option, prices,
            // shipping_addresses or total_quantity throws here instead of producing a partial
            // fragment.
            return CartPriceFragment(
                greenOption = greenOption!!,
                substitutionPreference = substitutionPreference,
                prices = prices!!,
                shippingAddresses = shippingAddresses!!,
                appliedRewardPoints = appliedRewardPoints,
                appliedCoupons = appliedCoupons,
                totalQuantity = totalQuantity!!,
            )
        }

        fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPriceFragment) {
            writer.name("green_option")
            Adapters.booleanAdapter.write(writer, customScalarAdapters, value.greenOption)
            writer.name("substitution_preference")
            Adapters.nullable(InputAdapter.enumValueAdapter).write(writer, customScalarAdapters, value.substitutionPreference)
            writer.name("prices")
            Adapters.obj(PriceSummaryAdapter, false).write(writer, customScalarAdapters, value.prices)
            writer.name("shipping_addresses")
            // shipping_addresses uses writeNonNull because the list is required, while each
            // address inside it may be null.
            Adapters.list(Adapters.nullable(Adapters.obj(SelectedShippingAdapter, false))).writeNonNull(writer, customScalarAdapters, value.shippingAddresses)
            writer.name("applied_reward_points")
            Adapters.nullable(Adapters.obj(RewardsAdapter, false)).write(writer, customScalarAdapters, value.appliedRewardPoints)
            writer.name("applied_coupons")
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CodeAdapter2, false)))).write(writer, customScalarAdapters, value.appliedCoupons)
            writer.name("total_quantity")
            Adapters.doubleAdapter.write(writer, customScalarAdapters, value.totalQuantity)
        }
    }
}
