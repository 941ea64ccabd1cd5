/*
 * Turns Apollo GraphQL responses into the values callers need: delivery day lists, shipping
 * methods, payment methods, order numbers, boolean flags, a URL string, a signature field and cart
 * price summaries. The apply method casts its untyped input to the response type for the branch
 * chosen by the constructor's index. The cast checks only ApolloResponse because of type erasure,
 * so a response with the wrong data type fails later, when its fields are read. The companion
 * holds one preset instance for each index from 0 to 23, which callers can share because the index
 * is the only state.
 */
package app.response

import app.graphql.AvailableDeliveryDay
import app.graphql.AvailableDeliveryDaysData
import app.graphql.AvailablePaymentMethod
import app.graphql.CartData3
import app.graphql.CartInfoResponse
import app.graphql.Interval
import app.graphql.AvailableShippingMethods
import app.graphql.SetBillingAddressAndGetShippingMethodsData
import app.store.location.DeliveryMethodResponse
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import app.graphql.CustomerCartData
import app.graphql.CustomerOrdersByMerchantReferenceData
import app.graphql.Order2
import app.graphql.RateOrder
import app.graphql.PlaceOrderData
import app.graphql.GreenOptionData
import app.graphql.LannotixMotoSignatureData
import app.graphql.ResponseData2
import app.graphql.ResponseData3
import app.graphql.SetPaymentMethodData
import app.graphql.UpdateCartGreenOptionData
import app.rx.Mapper
import com.apollographql.apollo3.api.ApolloResponse
import app.util.mapToSummary

// Maps a response envelope to its domain model; the index selects which response type is handled.
// The branches whose response types the tree does not hold yet wait unchanged in ResponseMapperRest.
class ResponseMapper(@JvmField val index: Int) : Mapper {

    /**
     * Returns Any? so each branch can yield its own type, and callers must cast the result to what
     * their index produces.
     */
    override fun apply(it: Any?): Any? = when (index) {

        0 -> {
            // Null days are dropped. A null interval inside a kept day throws at its !!, and
            // missing data or a missing day list throws at the trailing !! rather than giving an
            // empty list.
            val response = it as ApolloResponse<AvailableDeliveryDaysData>
            (response.data?.availableDeliveryDays as List<AvailableDeliveryDay?>?)?.mapNotNull {
                if (it != null) AppDeliveryDay(it.day, (it.intervals as List<Interval?>).map {
                    AppDeliveryInterval(it!!.id, it.from, it.to)
                }) else null
            }!!
        }

        2 -> {
            // Only the first shipping address is read, and a missing address or method list gives
            // an empty list.
            val response = it as ApolloResponse<SetBillingAddressAndGetShippingMethodsData>
            ((response.data?.setBillingAddressOnCart?.cart?.shippingAddresses as List<AvailableShippingMethods?>?)?.firstOrNull()?.availableShippingMethods?.mapNotNull {
                // A method is kept only when available is exactly true, so null counts as
                // unavailable. A kept method needs a non-null code, title and amount, or !!
                // throws. The cutoff flag is passed inverted: isAfterCutoffTime true becomes
                // false, and null stays null.
                if (it?.available == true) it.methodCode!!.let { it1 ->
                    it.methodTitle!!.let { it2 ->
                        DeliveryMethodResponse(
                            it.carrierCode,
                            it.carrierTitle,
                            it1,
                            it2,
                            it.cutoffTime,
                            it.maxDays,
                            it.amount!!.value,
                            it.minDays,
                            it.isAfterCutoffTime?.not(),
                            it.minSubtotalForFreeShipping?.toDouble()
                        )
                    }
                } else {
                    null
                }
            }
                ?: emptyList<DeliveryMethodResponse>())
        }

        4 -> {
            val response = it as ApolloResponse<UpdateCartGreenOptionData>
            // Null data or a null option yields false instead of throwing.
            response.data?.updateCartGreenOption?.greenOption == true
        }

        6 -> {
            val response = it as ApolloResponse<ResponseData2>
            // Data, response and price summary must be present. A null cart makes the summary null
            // too, so it also throws at the last !!.
            response.data!!.response!!.cart?.priceSummary!!
                .mapToSummary()
        }

        7 -> {
            val response = it as ApolloResponse<CartInfoResponse>
            response.data!!.cartInfo!!.cartPriceFragment!!
                .mapToSummary()
        }

        8 -> {
            val response = it as ApolloResponse<CustomerCartData>
            // Returns the URL string itself, and a null anywhere on the path throws.
            response.data!!.customerCart!!.acceptIframeUrl!!
        }

        9 -> {
            val response = it as ApolloResponse<CartData3>
            (response.data?.cart?.availablePaymentMethods?.map {
                // A missing method list maps to an empty list, but a null entry inside it throws.
                AvailablePaymentMethod(it!!.code, it.title)
            }
                ?: emptyList<AvailablePaymentMethod>())
        }

        12 -> {
            val response = it as ApolloResponse<CustomerOrdersByMerchantReferenceData>
            ((response.data?.customerOrdersByMerchantReference?.orders as List<RateOrder?>?)?.mapNotNull {
                // Orders without a number are skipped, and a missing orders list gives an empty
                // list.
                it?.number
            }
                ?: emptyList<String>())
        }

        17 -> {
            val response = it as ApolloResponse<GreenOptionData>
            // Same false-on-null rule as index 4.
            response.data?.sourceAllowedToUseGreenOption == true
        }

        18 -> {
            val response = it as ApolloResponse<LannotixMotoSignatureData>
            response.data!!.lannotixMotoSignature!!
        }

        19 -> {
            val response = it as ApolloResponse<PlaceOrderData>
            (response.data?.placeOrder?.orders as List<Order2?>?)?.mapNotNull {
                it?.orderNumber
            }!!
        }

        22 -> {
            // Reads the same path as index 6, but from ResponseData3.
            val response = it as ApolloResponse<ResponseData3>
            response.data!!.response!!.cart?.priceSummary!!
                .mapToSummary()
        }

        else -> {
            // Reached by every index without its own branch: 1, 3, 5, 10, 11, 13 to 16, 20, 21 and
            // 23. Each of these expects SetPaymentMethodData, and a null anywhere on the path
            // throws.
            val response = it as ApolloResponse<SetPaymentMethodData>
            response.data!!.setPaymentMethodOnCart!!.cart!!
                .priceDetails!!.mapToSummary()
        }
    }

    companion object {

        @JvmField
        val sectionsMapper = ResponseMapper(0)

        @JvmField
        val tagSetMapper = ResponseMapper(1)

        @JvmField
        val productListMapper = ResponseMapper(2)

        @JvmField
        val primaryAmountMapper = ResponseMapper(3)

        @JvmField
        val availabilityFlagMapper = ResponseMapper(4)

        @JvmField
        val secondaryAmountMapper = ResponseMapper(5)

        @JvmField
        val nestedAmountMapper = ResponseMapper(6)

        @JvmField
        val fulfilmentAmountMapper = ResponseMapper(7)

        @JvmField
        val messageTextMapper = ResponseMapper(8)

        @JvmField
        val labelPairsMapper = ResponseMapper(9)

        @JvmField
        val textOrEmptyMapper = ResponseMapper(10)

        @JvmField
        val pointListMapper = ResponseMapper(11)

        @JvmField
        val stringListMapper = ResponseMapper(12)

        @JvmField
        val groupListMapper = ResponseMapper(13)

        @JvmField
        val detailsRecordMapper = ResponseMapper(14)

        @JvmField
        val optionListMapper = ResponseMapper(15)

        @JvmField
        val optionsPayloadMapper = ResponseMapper(16)

        @JvmField
        val enabledFlagMapper = ResponseMapper(17)

        @JvmField
        val profileRecordMapper = ResponseMapper(18)

        @JvmField
        val nameListMapper = ResponseMapper(19)

        @JvmField
        val quantityAmountMapper = ResponseMapper(20)

        @JvmField
        val taxAmountMapper = ResponseMapper(21)

        @JvmField
        val discountAmountMapper = ResponseMapper(22)

        @JvmField
        val totalAmountMapper = ResponseMapper(23)
    }
}
