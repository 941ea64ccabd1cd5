/*
 * Adapts an upstream flow by turning each value into a downstream model, with the conversion
 * picked by the integer mode fixed at construction, so one instance handles one input shape. Most
 * modes unwrap the payload of an Envelope, cast it to a response type and walk nullable fields
 * with safe calls. Others take lists, pairs, triples or DataStore results directly. Each branch
 * casts without checking first, so a value of the wrong shape fails at the cast or later inside
 * the mapping. How null is handled varies by mode: some forward null, some fall back to a default,
 * and one throws.
 */
package app.flow.mapping

import app.catalog.model.StoreConfig
import app.datastore.DataStoreCrash
import app.datastore.DataStoreFailure
import app.datastore.DataStoreResult
import app.datastore.DataStoreValue
import app.datastore.ErrorCallback
import app.graphql.ApplicableEvouchersResponse
import app.graphql.CouponsResponse
import app.graphql.CustomerInfoResponse
import app.graphql.CustomerLoyaltyData
import app.graphql.CustomerPointsResponse
import app.graphql.CustomerQueryData3
import app.graphql.FlagResponse
import app.graphql.LoyaltyPointsExchangeRateData
import app.graphql.LannotixWalletSignatureData
import app.graphql.PointsResponse
import app.graphql.StoreConfigData2
import app.graphql.Tiers
import app.graphql.TransferCreditFromWalletData
import app.graphql.ValidatePhoneNumberData
import app.home2.FlashSaleOffersDto
import app.loyalty.ApplicableEvoucherModel
import app.loyalty.CouponModel
import app.loyalty.FirstOrderIncentiveModel
import app.loyalty.LoyaltyExchangeRateModel
import app.loyalty.PointsAndValue
import app.loyalty.TierInfoModel
import app.loyalty.TierModel
import app.loyalty.TierRateLookup
import app.network.Envelope
import app.network.payload
import app.orders2.OrderDetails
import app.orders2.OrderSimplified
import app.pricing.AppBrand2
import app.pricing.FirstOrderIncentive
import app.store.location.City2
import app.store.location.DistrictInfo
import app.store.location.RegionInfo
import app.store.location.SubstitutionResponse
import app.util.AppUtils
import com.app.core.models.AppOrderDetails
import com.app.core.models.AppSubstitutionResult
import com.app.core.models.TierUpgraded
import com.app.core.models.loyalty.MemberTier
import com.app.core.models.toModel
import com.app.ui.models.AppConfiguration
import com.app.ui.models.product.AppBrand
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream value according to [mode] and forwards the result to [collector]. */
internal class ModelMappingCollectorRest constructor(@JvmField val collector: FlowCollector<Any?>, @JvmField val mode: Int) :
    FlowCollector<Any?> {

    /**
     * Each call forwards exactly one value downstream, except in mode 4, where the three non-value
     * results throw instead, and in mode 1, where a null signature throws.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A null payload, or null at any link of the chain, makes the emitted value null
                // rather than failing.
                val response = (value as Envelope<*>).payload as CustomerQueryData3?
                collector.emit(response?.walletTransfersData?.walletTransfers)
            }

            // Unlike the other envelope modes, a null payload or a null lannotixWalletSignature
            // reaches the non-null assertion and throws a NullPointerException instead of
            // emitting.
            1 -> {
                val response = (value as Envelope<*>).payload as LannotixWalletSignatureData?
                collector.emit(response?.lannotixWalletSignature!!.merchantReference)
            }

            2 -> {
                val response = (value as Envelope<*>).payload as TransferCreditFromWalletData?
                collector.emit(response?.transferCreditFromWallet?.id)
            }

            // Comparing with true collapses a null response or null field to false, so this mode
            // always emits a non-null Boolean.
            3 -> {
                val response = (value as Envelope<*>).payload as ValidatePhoneNumberData?
                collector.emit(response?.validatePhoneNumberExists == true)
            }

            4 -> {
                // Only the DataStoreValue case is forwarded; crash and failure results rethrow
                // their stored throwable, which ends the collection with that exception.
                val result = value as DataStoreResult
                when (result) {
                    is DataStoreCrash -> {
                        throw (result.throwable)
                    }

                    is DataStoreFailure -> {
                        throw (result.throwable)
                    }

                    is DataStoreValue -> {
                        collector.emit(result.value)
                    }

                    is ErrorCallback -> {
                        // An ErrorCallback reaching this point is treated as an invalid state and
                        // always throws IllegalStateException.
                        throw (IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"))
                    }
                }
            }

            5 -> {
                // mapCustomerTier
                val response = (value as Envelope<*>).payload as CustomerInfoResponse?
                collector.emit(response?.customerInfo?.let {
                    // A Pair is built only when the tier code is non-null; a null hasTierUpgrade
                    // counts as false, so a present code with no upgrade flag gives Pair(false,
                    // code).
                    it.tier?.code?.let { code ->
                        Pair(it.hasTierUpgrade == true, code)
                    }
                })
            }

            6 -> {
                // mapFirstOrderIncentive
                val response = (value as Envelope<*>).payload as StoreConfigData2?
                collector.emit(response?.firstOrderIncentiveData?.firstOrderIncentive?.let {
                    // Emits null when the incentive block or any parent field is null.
                    FirstOrderIncentiveModel(it.incentivePoints, it.isEnabled)
                })
            }

            7 -> {
                // mapApplicableEvouchers
                val response = (value as Envelope<*>).payload as ApplicableEvouchersResponse?
                collector.emit(
                    response?.data?.evouchers?.filterNotNull()?.map {
                        // Null entries are dropped before mapping, and a missing list becomes an
                        // empty list, so the downstream never sees null here.
                        ApplicableEvoucherModel(
                            it.code,
                            it.name
                        )
                    } ?: emptyList()
                )
            }

            // A missing response or count falls back to 0.
            8 -> {
                // mapCustomerPoints
                val response = (value as Envelope<*>).payload as PointsResponse?
                collector.emit(response?.data?.points?.count ?: 0)
            }

            9 -> {
                // mapCouponsResponse
                val response = (value as Envelope<*>).payload as CouponsResponse?
                collector.emit(response?.coupons?.evouchers?.items?.filterNotNull()?.map {
                    // Null items are skipped; categoryInfo contributes only its uid, which is null
                    // when categoryInfo is absent.
                    CouponModel(
                        it.code,
                        it.couponId,
                        it.expiresOn,
                        it.imageUrl,
                        it.name,
                        it.redeemedOn,
                        it.status,
                        it.categoryInfo?.uid,
                        it.isCashier
                    )
                } ?: emptyList())
            }

            // Same fallback as mode 8, applied to CustomerPointsResponse: a missing count becomes
            // 0.
            10 -> {
                val response = (value as Envelope<*>).payload as CustomerPointsResponse?
                collector.emit(response?.data?.points?.count ?: 0)
            }

            11 -> {
                // mapLoyaltyPointsExchangeRates
                val response = (value as Envelope<*>).payload as LoyaltyPointsExchangeRateData?
                collector.emit(response?.exchangeRates?.filterNotNull()?.map {
                    // Unlike modes 7 and 9, a null exchangeRates list is forwarded as null, not as
                    // an empty list.
                    LoyaltyExchangeRateModel(
                        it.points,
                        it.currencyAmount
                    )
                })
            }

            12 -> {
                // mapTiers
                val response = (value as Envelope<*>).payload as Tiers?
                collector.emit(
                    response?.tiers?.filterNotNull()?.map {
                        // A missing tiers list also emits null, while null entries inside it are
                        // filtered out.
                        TierInfoModel(
                            it.name,
                            it.points,
                            it.description
                        )
                    }
                )
            }

            13 -> {
                // mapTierRewardInfo
                val envelope = value as Envelope<*>
                // The rate lookup is built from the whole envelope before the payload is cast, and
                // is called below to price the point balance.
                val rateLookup = TierRateLookup(envelope)
                val response = envelope.payload as CustomerLoyaltyData?
                collector.emit(response?.customer?.let {
                    // The pair's halves are independent, so a customer with a tier but no balance
                    // gives Pair(tier, null), and a null customer emits null.
                    Pair(
                        it.tier?.let {
                            // The next tier is built with a null next tier of its own, so nesting
                            // stops after one level.
                            TierModel(
                                it.name,
                                it.code,
                                it.points,
                                it.nextTier?.let { TierModel(it.name, it.code, it.points, null) })
                        },
                        it.rewardPoints?.balance?.let {
                            // The balance is converted with toInt() and that same Int is passed to
                            // the lookup, for example 1500 points giving PointsAndValue(1500,
                            // rateLookup(1500)).
                            PointsAndValue(
                                it.points.toInt(),
                                rateLookup(it.points.toInt())
                            )
                        })
                })
            }

            14 -> {
                // mapTierUpgraded
                val response = value as Pair<Boolean, MemberTier>?
                if (response?.first == true) {
                    collector.emit(TierUpgraded(response.second))
                } else {
                    collector.emit(null)
                }
            }

            15 -> {
                // A null DTO passes through as null without calling toModel.
                collector.emit((value as FlashSaleOffersDto?)?.let { toModel(it) })
            }

            17 -> {
                collector.emit((value as StoreConfig).run {
                    AppConfiguration(
                        limitedQuantityThreshold,
                        limitedQuantityText,
                        version?.toInt() ?: 1,
                        storeName,
                        minimumOrderAmount,
                        electronicsDeliveryDays,
                        dealPageTitleEn,
                        dealPageTitleAr,
                        includeDiscountInMinimumOrder,
                        false
                    )
                })
            }

            18 -> {
                // Modes 18 to 20 map each list element through the matching toModel overload,
                // keeping order and size.
                collector.emit((value as List<DistrictInfo>).map { toModel(it) })
            }

            19 -> {
                collector.emit((value as List<City2>).map { toModel(it) })
            }

            20 -> {
                collector.emit((value as List<RegionInfo>).map { toModel(it) })
            }

            21 -> {
                // Only the first element is converted; each brand's offers are copied into an
                // immutable set, and the second element is forwarded unchanged.
                collector.emit((value as Pair<List<AppBrand>, Any?>).let { pair ->
                    pair.first.map {
                        AppBrand2(
                            it.id,
                            it.name,
                            it.imageUrl,
                            it.urlKey,
                            AppUtils.toImmutableSet(it.offers)
                        )
                    } to pair.second
                })
            }

            22 -> {
                // Forwards only the middle element of the triple, discarding the other two.
                collector.emit((value as Triple<*, *, *>).second)
            }

            23 -> {
                // A null incentive is replaced by FirstOrderIncentive(0, false), so the emitted
                // value is never null.
                collector.emit(value as FirstOrderIncentive?
                    ?: FirstOrderIncentive(0, false))
            }

            24 -> {
                // Emits the first order, or null for an empty list.
                collector.emit((value as List<OrderSimplified>).let {
                    if (it.isNotEmpty()) {
                        it.first()
                    } else {
                        null
                    }
                })
            }

            25 -> {
                // Same first-or-null rule for a list of any element type.
                collector.emit((value as List<*>).firstOrNull())
            }

            // Modes 26 and 27 apply the same conversion to a SubstitutionResponse.
            26 -> {
                collector.emit((value as SubstitutionResponse).run {
                    AppSubstitutionResult.map(this)
                })
            }

            27 -> {
                collector.emit((value as SubstitutionResponse).run {
                    AppSubstitutionResult.map(this)
                })
            }

            28 -> {
                // The upstream value is discarded; downstream receives Unit once per upstream
                // emission.
                collector.emit(Unit)
            }

            else -> {
                // mapFlagResponse
                val response = (value as Envelope<*>).payload as FlagResponse?
                collector.emit(response?.flag == true)
            }
        }
    }
}
