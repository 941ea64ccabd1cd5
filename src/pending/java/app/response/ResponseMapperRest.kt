/*
 * Converts GraphQL response envelopes into app-level values for cart, payment and loyalty calls,
 * with the index chosen at construction picking the conversion. Each branch casts its input to
 * Envelope, so input of another class throws ClassCastException. Branches that chain !! throw
 * NullPointerException on any missing link. Branches using safe calls fall back to an empty string
 * or list. Indexes with no branch map to null.
 */
package app.response

import app.graphql.ApplyCouponToCartData
import app.graphql.ApplyLoyaltyPointsResponse
import app.graphql.AvailableDeliveryDaysData
import app.graphql.CardListResponse
import app.graphql.CartData3
import app.graphql.CartInfoResponse
import app.graphql.CartPriceFragmentResponse
import app.graphql.CustomerCartData4
import app.graphql.CustomerOrdersByMerchantReferenceData
import app.graphql.GetCardTokenData
import app.graphql.GetSdkTokenResponse
import app.graphql.LannotixSignatureData
import app.graphql.PlaceOrderData
import app.graphql.RemoveLoyaltyPointsResponse
import app.graphql.ResponseData
import app.graphql.RewardPointsResponse
import app.graphql.SetBillingAddressResponse
import app.rx.Mapper
import app.network.Envelope
import app.store.location.GeoPoint
import app.ui.components.toCategorySection
import app.util.isFloat
import app.util.mapToSummary

/** ResponseMapper's kinds 1, 3, 5, 7, 9-16 and 19-21, waiting until the response types and mappers they read compile. */
class ResponseMapperRest(@JvmField val index: Int) : Mapper {
    override fun apply(it: Any?): Any? = when (index) {

        // Builds a set of category sections from the first category of each cart item. Items
        // without categories are skipped, equal sections collapse into one, and a missing cart
        // gives an empty set.
        1 -> {
            val response = it as Envelope<CustomerCartData4>
            (response.data?.customerCart?.items?.mapNotNull {
                if (it?.product?.categories?.firstOrNull() != null) {
                    toCategorySection(it.product!!.categories!!.first()!!.protocol)
                } else {
                    null
                }
            } ?: emptyList()).toSet()
        }

        3 -> {
            val response = it as Envelope<ApplyCouponToCartData>
            // A null link anywhere from data to priceSummary throws, including a null cart, since
            // the safe call's null result is then forced.
            response.data!!.applyCouponToCart!!.cart?.priceSummary!!
                .mapToSummary()
        }

        5 -> {
            val response = it as Envelope<ApplyLoyaltyPointsResponse>
            response.data!!.applyLoyaltyPoints!!.cartPriceFragment!!
                .mapToSummary()
        }

        10 -> {
            val response = it as Envelope<GetCardTokenData>
            // A missing token maps to an empty string rather than null.
            response.data?.cardToken ?: ""
        }

        11 -> {
            val response = it as Envelope<RewardPointsResponse>
            (response.data?.rewardPointsData?.body?.redemptionSection?.redemptions?.mapNotNull {
                // Null redemptions are dropped; each remaining one becomes a GeoPoint of its
                // points and currency amount.
                if (it != null) GeoPoint(it.points, it.currencyAmount) else null
            }
                ?: emptyList())
        }

        13 -> {
            // A null issuer still yields an entry with empty strings and an empty plan list,
            // because the outer call is map, not mapNotNull.
            val response = it as Envelope<ResponseData>
            (response.data?.installmentResponse?.installmentDetail?.getIssuerDetail()
                ?.map {
                    SortOptions(
                        issuerNameEn = it?.issuerNameEn ?: "",
                        issuerNameAr = it?.issuerNameAr ?: "",
                        issuerCode = it?.issuerCode ?: "",
                        issuerLogoEn = it?.issuerLogoEn ?: "",
                        listOfPlanDetail = it?.getPlanDetail()?.mapNotNull {
                            // Null plans are dropped. numberOfInstallment such as '6' gives 6, a
                            // non-number or null gives 0, and a null planCode becomes an empty
                            // string.
                            if (it == null) null else AddConfigurableProductsAdapter(
                                it.amountPerMonth?.let {
                                    try {
                                        if (it.isFloat()) {
                                            it.toFloat()
                                        } else {
                                            0f
                                        }
                                    } catch (e: NumberFormatException) {
                                        0f
                                    }
                                } ?: 0f,
                                it.numberOfInstallment?.let { it.toIntOrNull() } ?: 0,
                                it.planCode ?: ""
                            )
                        }
                            ?: emptyList()
                    )
                }
                ?: emptyList())
        }

        14 -> {
            val response = it as Envelope<LannotixSignatureData>
            // Returns the signature as stored, throwing if data or lannotixSignature is null.
            response.data!!.lannotixSignature!!
        }

        15 -> {
            val response = it as Envelope<CardListResponse>
            (response.data?.cardList?.cards?.map {
                // A null card or cardId throws. Holder name and payment option default to empty
                // strings, while card number, expiry date and token name pass through unchanged.
                SavedPaymentCard(
                    it!!.cardHolderName ?: "",
                    it.cardId!!,
                    it.cardNumber,
                    it.expiryDate,
                    it.paymentOption ?: "",
                    it.tokenName
                )
            } ?: listOf())
        }

        16 -> {
            val response = it as Envelope<GetSdkTokenResponse>
            response.data!!.getSdkToken!!
        }

        20 -> {
            val response = it as Envelope<CartPriceFragmentResponse>
            // Every link down to cartPriceFragment is forced, so a response without a cart throws.
            response.data!!.cart!!.cartPriceFragmentData!!.cartPriceFragment!!
                .mapToSummary()
        }

        21 -> {
            val response = it as Envelope<RemoveLoyaltyPointsResponse>
            // Uses the same summary conversion as kind 5, read from the removeLoyaltyPoints result
            // instead.
            response.data!!.removeLoyaltyPoints!!.cartPriceFragment!!
                .mapToSummary()
        }

        else -> null
    }
}
