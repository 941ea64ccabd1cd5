/*
 * Turns upstream flow values into app models. Each MappingCollector wraps a downstream
 * FlowCollector and has an integer mode that is fixed at construction. Every value it receives is
 * cast to the type that mode expects, mapped to the matching model and emitted downstream. One
 * instance therefore handles a single kind of upstream value, such as an Apollo response, a
 * rewards or referral payload, or a cached entity. Modes 22 to 28 call private helpers, the rest
 * are mapped inline in emit, and the substitution confirm and update paths also write prices into
 * SubstitutionPriceCache before they emit.
 */
package app.mapping

import com.apollographql.apollo3.api.ApolloResponse as f_2
import garvorio.CachedBrand
import brands.BrandEntry
import brands.PageInfo
import app.store.location.StoreDetails
import checkout.PaymentStage
import com.app.core.models.AppSubstitutionPaymentSummary
import com.app.core.models.AppUser
import com.app.core.models.AppUserTierInfo
import com.app.core.models.GiftCardHistory
import com.app.core.models.UrlKeyType
import com.app.core.models.loyalty.MemberTier
import com.app.core.models.toAppAvailableStore
import com.app.core.models.toModel
import com.app.ui.models.Offer
import com.app.ui.models.product.AppBrand
import conversions.toAppHistory
import graphql.BrandsQueryData
import graphql.CardListQueryData
import graphql.FundsQueryData
import graphql.GetReturnsQueryData
import graphql.GiftCardHistoryData
import graphql.InviteQueryData
import graphql.InviteSummaryData
import graphql.OrderItemsQueryData
import graphql.OrderSummaryQueryData
import graphql.PayPalTokenQueryData
import graphql.RemoveCardMutationData
import graphql.StoreQueryData
import graphql.SubstitutionConfirmData
import graphql.SubstitutionSummaryData
import graphql.SubstitutionUpdateData
import graphql.UrlResolveQueryData
import invites.InviteRepository
import app.pricing.FirstOrderIncentive
import loyalty.PointsCategory
import loyalty.PointsInfo
import loyalty.PointsTransaction
import loyalty.PointsTransactionKind
import loyalty.Reward
import loyalty.TierBenefit
import offers.toBrandOffer
import app.graphql.CardDetails
import pricing.SubstitutionPriceCache
import productmapping.toImageList
import productmapping.toProductDetails
import products.ProductItem
import referrals.ReferralInfo
import referrals.ReferralReward
import referrals.ReferralSummary
import referrals.ReferredFriend
import rewards.FirstOrderIncentiveData
import rewards.PointsCategoryData
import rewards.PointsInfoData
import rewards.PointsTransactionData
import rewards.RewardData
import rewards.TierBenefitData
import rewards.TierData
import rewards.TierProgressData
import store.StoreConfig
import substitutions.SubstitutedProduct
import substitutions.SubstitutionOrder
import tiers.TierProgress
import shop.input.TierCode
import userdata.UserEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted value with the mapping selected by mode and forwards it downstream.
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * Fixes the mode at 12, so every value goes through the invite summary branch and must be an
     * InviteSummaryData.
     */
    constructor(downstream: FlowCollector<Any?>, repository: InviteRepository) : this(downstream, 12)

    /**
     * Maps each TierBenefitData to a TierBenefit with its title and description. A null list is
     * emitted as null, not as an empty list.
     */
    private suspend fun emitTierBenefits(value: Any?) {
        val list = value as List<*>?
        val benefits = list?.map {
            val benefit = it as TierBenefitData
            TierBenefit(benefit.title, benefit.description)
        }
        downstream.emit(benefits)
    }

    /**
     * Drops categories with zero points, then maps the rest. The filter already casts each
     * element, so an element of another type throws there, before the map runs.
     */
    private suspend fun emitPointsCategories(value: Any?) {
        val list = value as List<*>?
        val categories = list
            ?.filter { (it as PointsCategoryData).points != 0 }
            ?.map {
                val category = it as PointsCategoryData
                PointsCategory(category.name, category.points, category.iconUrl)
            }
        downstream.emit(categories)
    }

    /**
     * Emits null unless the pair, its TierData and its TierProgressData are all present. For
     * example, a pair of a tier and null emits null.
     */
    private suspend fun emitTierInfo(value: Any?) {
        val pair = value as Pair<*, *>?
        var info: AppUserTierInfo? = null
        if (pair != null) {
            val tier = pair.first as TierData?
            if (tier != null) {
                val progress = pair.second as TierProgressData?
                if (progress != null) {
                    // Any exception while the tier codes are resolved is printed and swallowed, so
                    // downstream still receives null instead of the flow failing.
                    try {
                        val nextTier = tier.nextTier
                        info = AppUserTierInfo(
                            MemberTier.getByCode(tier.code),
                            tier.points,
                            if (nextTier != null) MemberTier.getByCode(nextTier.code) else null,
                            nextTier?.points,
                            TierProgress(progress.current, progress.target)
                        )
                    } catch (e: Exception) {
                        // Cancellation is rethrown so the coroutine's cancellation still
                        // propagates instead of being swallowed as a mapping error.
                        if (e is CancellationException) throw e
                        e.printStackTrace()
                    }
                }
            }
        }
        downstream.emit(info)
    }

    private suspend fun emitSubstitutionOrder(value: Any?) {
        // Requires a response whose data holds an order: missing data or a null order throws
        // NullPointerException here.
        val order = ((value as f_2<*>).data as OrderSummaryQueryData?)?.order!!
        downstream.emit(SubstitutionOrder(order.id, order.details.info.name))
    }

    /**
     * Emits a pair of the substituted products and a payment summary tagged
     * PaymentStage.SUBSTITUTION, or null when the payload itself is null.
     */
    private suspend fun emitSubstitutionSummary(value: Any?) {
        val data = value as SubstitutionSummaryData?
        var result: Pair<List<SubstitutedProduct>, AppSubstitutionPaymentSummary>? = null
        if (data != null) {
            // Null items are skipped. Each remaining item becomes a ProductItem built from its
            // details and its variant's images, where a missing variant passes null images.
            val items = data.items.mapNotNull { item ->
                if (item != null) {
                    val product = item.product
                    val details = product.details
                    val variant = product.variant
                    val productDetails = toProductDetails(details, variant?.images?.primary)
                    val images = toImageList(variant?.images)
                    val productItem = ProductItem(productDetails, images = images)
                    // The discounted price wins when present: a discounted price of 3.5 against a
                    // price of 4 gives 3.5, and a null discounted price falls back to 4.
                    SubstitutedProduct(item.id, productItem, item.discountedPrice ?: item.price, item.note)
                } else null
            }
            val summary = AppSubstitutionPaymentSummary(
                data.originalTotal,
                data.newTotal,
                data.refundAmount,
                data.chargeAmount,
                PaymentStage.SUBSTITUTION
            )
            result = Pair(items, summary)
        }
        downstream.emit(result)
    }

    /**
     * Uses the same steps as emitUpdatedSubstitutions but reads SubstitutionConfirmData.
     */
    private suspend fun emitConfirmedSubstitutions(value: Any?) {
        val data = value as SubstitutionConfirmData?
        var summary: AppSubstitutionPaymentSummary? = null
        if (data != null) {
            // Only items with both an id and a price reach the cache; prices are converted to
            // Float.
            val prices = data.items.mapNotNull { item ->
                val id = item?.id
                val price = item?.price
                if (id != null && price != null) Pair(id, price.toFloat()) else null
            }
            // The cache is updated before the summary is emitted, so anything downstream that
            // reads SubstitutionPriceCache on receipt already sees these prices.
            SubstitutionPriceCache.update(prices)
            summary = AppSubstitutionPaymentSummary(
                data.originalTotal,
                data.newTotal,
                data.refundAmount,
                data.chargeAmount,
                PaymentStage.SUBSTITUTION
            )
        }
        downstream.emit(summary)
    }

    /**
     * Uses the same steps as emitConfirmedSubstitutions but reads SubstitutionUpdateData.
     */
    private suspend fun emitUpdatedSubstitutions(value: Any?) {
        val data = value as SubstitutionUpdateData?
        var summary: AppSubstitutionPaymentSummary? = null
        if (data != null) {
            val prices = data.items.mapNotNull { item ->
                val id = item?.id
                val price = item?.price
                if (id != null && price != null) Pair(id, price.toFloat()) else null
            }
            // Runs before the emit below, for the same reason as in the confirmed path.
            SubstitutionPriceCache.update(prices)
            summary = AppSubstitutionPaymentSummary(
                data.originalTotal,
                data.newTotal,
                data.refundAmount,
                data.chargeAmount,
                PaymentStage.SUBSTITUTION
            )
        }
        downstream.emit(summary)
    }

    /**
     * Routes each value by the fixed mode. A value whose runtime type does not match the branch's
     * cast throws ClassCastException, which fails the collecting flow.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Always emits a pair of a brand list and a PageInfo. A response with no data gives an
            // empty list and PageInfo(0, 0, 0).
            0 -> {
                val response = value as f_2<*>
                val data = response.data as BrandsQueryData?
                val brands = if (data != null) {
                    // Null brand wrappers and null offers are skipped. The brand id is turned into
                    // a String, and a missing name or logo URL becomes an empty string.
                    data.brands.items.mapNotNull { wrapper ->
                        if (wrapper != null) {
                            val fb = wrapper.brand
                            BrandEntry(
                                fb.id.toString(),
                                fb.ownerId,
                                fb.name.orEmpty(),
                                fb.logoUrl.orEmpty(),
                                fb.isActive,
                                fb.offers.mapNotNull { offer -> if (offer != null) toBrandOffer(offer.offer) else null }
                            )
                        } else null
                    }
                } else emptyList()
                // Each missing pagination field defaults to 0 on its own, so a partial pagination
                // object still yields a PageInfo.
                val paging = data?.brands?.pageInfo?.pagination
                val paginationState = PageInfo(
                    paging?.currentPage ?: 0,
                    paging?.totalPages ?: 0,
                    paging?.pageSize ?: 0
                )
                downstream.emit(brands to paginationState)
            }
            1 -> {
                // The response must carry data; a null body throws NullPointerException before
                // toAppHistory is reached.
                val data = (value as f_2<*>).data!! as GetReturnsQueryData
                downstream.emit(toAppHistory(data.result.entries))
            }
            2 -> {
                // Same steps as mode 1 but for FundsQueryData, and it shares the toAppHistory
                // conversion.
                val data = (value as f_2<*>).data!! as FundsQueryData
                downstream.emit(toAppHistory(data.result.entries))
            }
            3 -> {
                // Throws when the response has no data or no storeConfig. The optional numbers
                // default to 0, the strings to empty and the substitutions flag to false.
                val raw = ((value as f_2<*>).data as StoreQueryData?)?.storeConfig!!
                downstream.emit(
                    StoreConfig(
                        raw.orderMinimumPrice ?: 0,
                        raw.contactNumber.orEmpty(),
                        raw.contactEmail,
                        raw.supportCenterUrl,
                        raw.prices ?: 0,
                        raw.alerts ?: 0,
                        raw.type ?: "",
                        raw.termsUrl ?: "",
                        raw.substitutionsOnByDefault ?: false
                    )
                )
            }
            4 -> {
                // Reads the phone number of an AppUser value, not an Apollo response.
                downstream.emit((value as AppUser).phoneNumber)
            }
            5 -> {
                // Null data, result, wallet or item list gives an empty list. A null entry, or one
                // without a paymentMethodId, throws NullPointerException, while a null id or
                // cardId becomes an empty string.
                val data = (value as f_2<*>).data as RemoveCardMutationData?
                downstream.emit(
                    data?.result?.wallet?.items?.map {
                        CardDetails(
                            id = it?.id ?: "",
                            paymentMethodId = it?.paymentMethodId!!,
                            type = it!!.type,
                            brand = it.brand,
                            cardId = it.cardId ?: "",
                            label = it.label
                        )
                    } ?: emptyList()
                )
            }
            6 -> {
                // Uses the same card mapping as mode 5, but reads the payment method list of a
                // CardListQueryData.
                val data = (value as f_2<*>).data as CardListQueryData?
                downstream.emit(
                    data?.paymentMethods?.items?.map {
                        CardDetails(
                            id = it?.id ?: "",
                            paymentMethodId = it?.paymentMethodId!!,
                            type = it!!.type,
                            brand = it.brand,
                            cardId = it.cardId ?: "",
                            label = it.label
                        )
                    } ?: emptyList()
                )
            }
            7 -> {
                // Throws when the response has no data or no token, otherwise emits only the
                // client token string.
                val token = ((value as f_2<*>).data as PayPalTokenQueryData?)?.token!!
                downstream.emit(token.clientToken)
            }
            8 -> {
                // Any missing link in data, orderItems or order emits null instead of throwing.
                val data = (value as f_2<*>).data as OrderItemsQueryData?
                downstream.emit(data?.orderItems?.order?.details)
            }
            9 -> {
                // A ReferralInfo is emitted even when the invite is absent, with a null code and
                // link in that case.
                val invite = ((value as f_2<*>).data as InviteQueryData?)?.invite
                downstream.emit(ReferralInfo(invite?.code, invite?.link))
            }
            10 -> {
                // Passes the response data on unmapped, and throws when the data is null.
                downstream.emit((value as f_2<*>).data!!)
            }
            11 -> {
                // The cast only checks that the value is a response. Downstream receives Unit and
                // no data from it.
                value as f_2<*>
                downstream.emit(Unit)
            }
            12 -> {
                // The value must be non-null. Null rewards and friends are dropped, but a friend
                // whose reward is null throws NullPointerException.
                val data = value as InviteSummaryData
                downstream.emit(
                    ReferralSummary(
                        data.rewards.filterNotNull().map { ReferralReward(it.title, it.count) },
                        data.friends.filterNotNull().map {
                            ReferredFriend(it.id, it.reward!!.amount, it.name, it.status)
                        }
                    )
                )
            }
            13 -> {
                // Each element must be a StoreDetails and is turned into an app available store.
                downstream.emit(
                    (value as List<*>).map { (it as StoreDetails).toAppAvailableStore() }
                )
            }
            14 -> {
                // Only the first element of the pair is read. The cast does not accept a null
                // value.
                val brands = (value as Pair<*, *>).first as Iterable<*>
                downstream.emit(
                    brands.map { item ->
                        val brand = item as CachedBrand
                        // A brand with null offers gets an empty offer list, so AppBrand always
                        // receives a list.
                        val offers = brand.offers?.map { Offer.map(it) } ?: emptyList()
                        AppBrand(brand.id, brand.name, brand.logoUrl, brand.bannerUrl, offers = offers)
                    }
                )
            }
            15 -> {
                // A category match takes precedence over a product: when both are present the
                // result is Category, and when neither is present null is emitted.
                val data = (value as f_2<*>).data as UrlResolveQueryData?
                var type: UrlKeyType? = null
                if (data != null) {
                    val productId = data.product?.id
                    // Takes the first non-null category id, skipping null entries and entries
                    // without an id.
                    val categoryId = data.categories?.items?.firstNotNullOfOrNull { it?.id }
                    if (categoryId != null) {
                        type = UrlKeyType.Category(categoryId)
                    } else if (productId != null) {
                        type = UrlKeyType.Product(productId)
                    }
                }
                downstream.emit(type)
            }
            16 -> {
                // Null input emits null. Missing limits default to 1 each and a missing threshold
                // to 0, so a payload with no limits gives minimum, default and maximum of 1.
                val filtered = value as GiftCardHistoryData?
                val data = if (filtered == null) null else {
                    val limits = filtered.limits
                    val minimumPrice = limits?.minimumPrice ?: 1
                    val defaultPrice = limits?.defaultPrice ?: 1
                    val maximumPrice = limits?.maximumPrice ?: 1
                    val manualAmountThreshold = filtered.manualAmountThreshold ?: 0
                    // Items whose payment method or transfer type maps to null are left out of the
                    // list by mapNotNull, and any ordinal above 2 throws
                    // NoWhenBranchMatchedException.
                    val items = filtered.items.filterNotNull().mapNotNull {
                        // The last enum constant of each source type has no model counterpart.
                        val method = when (it.paymentMethod.ordinal) {
                            0 -> GiftCardHistory.Item.Method.WALLET
                            1 -> GiftCardHistory.Item.Method.CREDIT_CARD
                            2 -> null
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (method != null) {
                            val type = when (it.transferType.ordinal) {
                                0 -> GiftCardHistory.Item.Type.SENT
                                1 -> GiftCardHistory.Item.Type.RECEIVED
                                2 -> null
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (type != null) {
                                GiftCardHistory.Item(
                                    it.id,
                                    it.giftCardId,
                                    it.amount,
                                    it.transactorName,
                                    it.date,
                                    method,
                                    type
                                )
                            } else null
                        } else null
                    }
                    // The limits are taken from the payload as a whole, so they do not depend on
                    // which items were kept.
                    GiftCardHistory(items, minimumPrice, defaultPrice, maximumPrice, manualAmountThreshold)
                }
                downstream.emit(data)
            }
            17 -> {
                // The first element is passed through unchanged, and the second must be a
                // TierCode, which is resolved to a MemberTier.
                val pair = value as Pair<*, *>?
                downstream.emit(
                    pair?.let { Pair(it.first, MemberTier.getByCode(it.second as TierCode)) }
                )
            }
            18 -> {
                // Null input emits null. Otherwise the points are converted with toInt and paired
                // with the eligibility flag.
                val data = value as FirstOrderIncentiveData?
                downstream.emit(
                    data?.let { FirstOrderIncentive(it.points.toInt(), it.isEligible) }
                )
            }
            19 -> {
                downstream.emit(
                    (value as List<*>).map {
                        val info = it as PointsInfoData
                        PointsInfo(info.title, info.description)
                    }
                )
            }
            20 -> {
                val pair = value as Pair<*, *>
                // Null transactions are skipped, and each kind is mapped by ordinal to one of five
                // kinds. An ordinal of 5 or more throws NoWhenBranchMatchedException.
                val transactions = (pair.first as Iterable<*>).filterNotNull().map { item ->
                    val entry = item as PointsTransactionData
                    val kind = when (entry.kind.ordinal) {
                        0 -> PointsTransactionKind.EARNED
                        1 -> PointsTransactionKind.REDEEMED
                        2 -> PointsTransactionKind.DEDUCTED
                        3 -> PointsTransactionKind.OTHER
                        4 -> PointsTransactionKind.UNKNOWN
                        else -> throw NoWhenBranchMatchedException()
                    }
                    PointsTransaction(entry.id, entry.title, kind, entry.points, entry.date)
                }
                // The second element of the incoming pair is forwarded untouched next to the
                // mapped list.
                downstream.emit(Pair(transactions, pair.second))
            }
            21 -> {
                downstream.emit(
                    (value as List<*>).map {
                        val reward = it as RewardData
                        Reward(
                            reward.id,
                            reward.points,
                            reward.title,
                            reward.description,
                            reward.imageUrl,
                            reward.terms,
                            reward.type,
                            reward.expiresAt,
                            reward.isRedeemable
                        )
                    }
                )
            }
            // Modes 22 to 28 hand the raw value to the helpers above, which emit for themselves.
            22 -> emitTierBenefits(value)
            23 -> emitPointsCategories(value)
            24 -> emitTierInfo(value)
            25 -> emitSubstitutionOrder(value)
            26 -> emitSubstitutionSummary(value)
            27 -> emitConfirmedSubstitutions(value)
            28 -> emitUpdatedSubstitutions(value)
            else -> {
                // Any mode without its own branch, negative values included, treats the value as a
                // UserEntity and emits its model.
                downstream.emit((value as UserEntity).toModel())
            }
        }
    }
}
