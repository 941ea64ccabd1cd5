/*
 * Reshapes each value collected from an upstream flow before passing it on to another collector. A
 * numeric mode, fixed when the instance is built, chooses one branch of emit. Most branches unwrap
 * the data of a GraphQL ApolloResponse and pull out one field. Others convert lists of models,
 * wrap nullable values in Result, or build location models such as City, Store, District and
 * Region. Casts are unchecked, so the mode must match the actual type of the upstream value, or
 * emit fails.
 */
package app.data.mapper

import app.about2.AboutExchangeRate
import app.about2.AboutTierInfo
import app.graphql.CartSummary
import app.graphql.CityData
import app.graphql.CountryField as CountryData
import app.graphql.CustomerData5
import app.graphql.CustomerSubstitutionWrapper as CustomerSubstitutionData
import app.graphql.OrderEditablePeriodData
import app.graphql.RegionData
import app.graphql.RemoveMissingItemData3
import app.graphql.ResponseData4
import app.graphql.StoreLocatorsData
import app.graphql.SubmitSubstitutionData
import app.graphql.UpdateSubstitutionItemData
import app.graphql.UpsertMultipleAdditionalItemData
import app.home2.FlashSaleItem
import app.home2.FlashSaleList as FlashSaleItems
import app.loyalty.card.LoyaltyCardData
import app.mapping2.UIVoucher as UiVoucher
import com.apollographql.apollo3.api.ApolloResponse
import app.pricing.PointsExchangeRate
import app.graphql.Tier as TierInfo
import app.pricing.VoucherOption
import app.product.model.ProductDetails
import app.store.location.AvailableStore as AvailableStore2
import app.store.location.City
import app.store.location.District
import app.store.location.Region
import app.store.location.SavedCardResponse
import app.store.location.Store
import app.util.AppUtils.isNowBetween
import kotlinx.collections.immutable.toImmutableList
import com.app.core.models.AppFlashSaleOffers
import com.app.core.models.AppUserTierInfo
import com.app.core.models.toModel
import com.app.ui.models.AppConfiguration
import com.dalderel.products_feat.models.HomeCarouselResponse
import com.dalderel.products_feat.models.ProductDetailsResponse
import com.dalderel.products_feat.models.ProductResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.minutes

/** Converts each upstream value in the way selected by [mapIndex] and forwards it to [downstream]. */
class FlowMapper<T : Any?>(
        collector: FlowCollector<Any?>,
        mappingMode: Int,
) : FlowCollector<T> {
    /**
     * Receives every converted value; it is typed Any? because the branches emit unrelated types,
     * null among them.
     */
    val downstream = collector
    /**
     * Selects the branch in emit; 0–13, 15–19 and 24–28 have their own branches, and every other
     * number, negative ones included, is handled as a country response.
     */
    val mapIndex = mappingMode

    // Always maps store locator responses; the repository itself is not used.

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Each branch casts the upstream value itself; for generic ApolloResponse types only the
        // raw class is checked at the cast, so a wrong data type shows up only when a field is
        // read.
        when (mapIndex) {
            // Emits null when the response carries no data, since the safe call short-circuits.
            0 -> {
                (value as ApolloResponse<RemoveMissingItemData3>).run {
                    downstream.emit(data?.removeMissingItem)
                }
            }
            1 -> {
                value as ApolloResponse<CustomerSubstitutionData>
                // Goes down three nullable levels; any missing level sends null downstream rather
                // than an error.
                downstream.emit(value.data?.customerSubstitution?.order?.number)
            }
            2 -> {
                value as ApolloResponse<UpdateSubstitutionItemData>
                downstream.emit(value.data?.updateSubstitutionItem)
            }
            3 -> {
                value as ApolloResponse<SubmitSubstitutionData>
                // This branch requires data: a response without data throws NullPointerException
                // from the double-bang instead of emitting null.
                downstream.emit(value.data!!.submitSubstitution.id)
            }
            4 -> {
                value as ApolloResponse<CartSummary>
                // Emits the item list itself, or null when data or the cart items object is
                // absent.
                downstream.emit(value.data?.basicCartItems?.items)
            }
            5   -> {
                value as ApolloResponse<UpsertMultipleAdditionalItemData>
                downstream.emit(value.data?.upsertMultipleAdditionalItem?.id)
            }
            // Wraps the raw value: non-null becomes Result.success, and null becomes a failure
            // carrying a plain Exception with no message.
            6 -> downstream.emit(if (value != null) Result.success(value) else Result.failure<T>(Exception()))
            7 -> {
                // Same wrapping as mode 6, with the value typed as AppUserTierInfo.
                val tierInfo = value as AppUserTierInfo?
                downstream.emit(
                        if (tierInfo != null) Result.success(tierInfo)
                        else Result.failure<AppUserTierInfo>(Exception())
                )
            }
            8 -> {
                // Missing data or period defaults to 0, so a period of 15 becomes a 15-minute
                // Duration and an absent one becomes Duration.ZERO.
                downstream.emit(
                        ((value as ApolloResponse<app.graphql.StoreConfigData>).data?.orderEditablePeriod?.orderEditablePeriod ?: 0).minutes
                )
            }
            // Non-null cast: a null value throws here instead of being forwarded.
            9   -> downstream.emit((value as LoyaltyCardData).currentTier)
            10   -> {
                value as ApolloResponse<ResponseData4>
                // When data is null, null is emitted in place of the whole FlashSaleItems wrapper.
                downstream.emit(value.data?.let {
                    // Null entries in the response list are dropped, then each link is copied
                    // field by field into a FlashSaleItem, keeping list order.
                    FlashSaleItems((it.response as List<app.graphql.FlashSaleLinkResponse?>).filterNotNull().map {
                        FlashSaleItem(
                                tittle = it.title,
                                startTime = it.flashSaleStartTimeTimezoneAdjusted,
                                endTime = it.flashSaleEndTimeTimezoneAdjusted,
                                objectUrlKey = it.linkObjectUrlKey,
                                linkType = it.linkType
                        )
                    })
                })
            }
            11 -> {
                // Each saved card is converted through toModel; an empty list yields an empty
                // list.
                val savedCards = value as List<SavedCardResponse>
                downstream.emit(savedCards.map { it.toModel() })
            }
            12 -> {
                // Performs the same conversion as mode 11.
                val savedCards = value as List<SavedCardResponse>
                downstream.emit(savedCards.map { it.toModel() })
            }
            13 -> {
                // Keeps only the text and value of each voucher option, in the original order.
                val vouchers = value as List<VoucherOption>
                downstream.emit(vouchers.map { UiVoucher(it.text, it.value) })
            }
            // Filters rather than maps: true is forwarded and false emits nothing, so downstream
            // sees only true; a null value fails the non-null cast.
            15   -> if (value as Boolean) downstream.emit(value)
            16   -> downstream.emit(
                    (value as AppUserTierInfo?)?.let {
                        // A null tier info passes through as null; otherwise five fields are
                        // copied into LoyaltyCardData.
                        LoyaltyCardData(
                                currentTier = it.currentTier,
                                currentTierStartPoints = it.currentTierStartPoints,
                                nextTier = it.nextTier,
                                nextTierStartPoints = it.nextTierStartPoints,
                                userBalance = it.userBalance
                        )
                    }
                )
            // A null list stays null; a non-null list becomes an immutable list of exchange-rate
            // rows in the same order.
            17   -> downstream.emit(
                    (value as List<PointsExchangeRate>?)
                        ?.map { AboutExchangeRate(it.points, it.value) }
                        ?.toImmutableList()
                )
            // A null list stays null; each tier becomes an AboutTierInfo of name, points and
            // description, collected into an immutable list.
            18   -> downstream.emit(
                    (value as List<TierInfo>?)
                        ?.map { AboutTierInfo(it.name, it.points, it.description) }
                        ?.toImmutableList()
                )
            // Emits an empty list rather than null when the product has no related products.
            19   -> downstream.emit((value as ProductDetails).relatedProducts ?: emptyList<Any>())
            // Forwards only the minimum order amount; the configuration itself must be non-null.
            24   -> downstream.emit((value as AppConfiguration).minimumOrderAmount)
            25   -> {
                val appFlashSaleOffers = value as AppFlashSaleOffers?
                val offer = appFlashSaleOffers?.offers?.firstOrNull()
                // The first offer is emitted only while isNowBetween accepts its start and end,
                // with missing times passed as empty strings; in every other case null is emitted.
                downstream.emit(
                        if (offer != null &&
                                isNowBetween(
                                        offer.startTime ?: "", offer.endTime ?: ""
                                )
                        ) offer
                        else null)
            }

            26   -> {
                // Missing data, region or city list emits an empty list instead of null.
                downstream.emit(((value as ApolloResponse<RegionData>).data?.region?.availableCities as List<app.graphql.AvailableCity?>?)?.map {
                            // A null city entry throws NullPointerException here rather than being
                            // skipped; each fragment gives the City its id, code and name.
                            it!!.cityFragmentOnly.let { fragment ->
                                City(
                                        id = fragment.id,
                                        code = fragment.code,
                                        name = fragment.name
                                )
                            }
                        } ?: emptyList<Any>())
            }

            27  -> {
                downstream.emit(
                        ((value as ApolloResponse<StoreLocatorsData>).data?.storeLocators?.items.orEmpty())
                            .mapNotNull {
                                it?.let {
                                    // Missing fields get defaults: 0 for numeric ids, empty
                                    // strings for text, the string 0 for the district id, and null
                                    // coordinates when latitude or longitude is absent or not a
                                    // number.
                                    Store(
                                            regionId = it.region?.id?.toInt() ?: 0,
                                            regionName = it.region?.name ?: "",
                                            cityId = it.city?.cityId?.toInt() ?: 0,
                                            cityName = it.city?.cityName ?: "",
                                            districtId = it.district?.id ?: "0",
                                            districtName = it.district?.name ?: "",
                                            address = it.address ?: "",
                                            storeCode = it.storeSource?.sourceCode ?: "",
                                            latitude = it.latitude?.toDoubleOrNull(),
                                            longitude = it.longitude?.toDoubleOrNull(),
                                            name = it.name ?: "",
                                            phoneNumber = it.phoneNumber ?: "",
                                            storeId = (it.id?.toInt() ?: 0),
                                            workingHours = it.workingHours
                                    )
                                }
                            }
                )
            }

            28   -> {
                downstream.emit(
                        (value as ApolloResponse<CityData>).data?.city
                                ?.let {
                                    (it.availableDistricts as List<app.graphql.AvailableDistrict?>).filterNotNull().filter {
                                                // Districts whose store has no store code are
                                                // dropped, so each emitted District has a store
                                                // code.
                                                val hasStore = it.districtFragment.availableStore?.storeSource?.storeCode != null
                                                hasStore
                                            }
                                            .map {
                                                // Id and code are required, and a null id or code
                                                // throws; store fields fall back to defaults, with
                                                // the address defaulting to the literal unnamed
                                                // street.
                                                District(
                                                        id = it.districtFragment.id!!.toInt(),
                                                        code = it.districtFragment.code!!,
                                                        name = it.districtFragment.name
                                                                       ?: "",
                                                        availableStore = AvailableStore2(
                                                                address = it.districtFragment
                                                                               .availableStore
                                                                               ?.address
                                                                          ?: "unnamed street",
                                                                storeCode = it.districtFragment
                                                                                    .availableStore
                                                                                    ?.storeSource
                                                                                    ?.storeCode
                                                                            ?: "",
                                                                latitude = it.districtFragment.availableStore?.latitude?.toDoubleOrNull(),
                                                                longitude = it.districtFragment.availableStore?.longitude?.toDoubleOrNull(),
                                                                name = it.districtFragment
                                                                                    .availableStore
                                                                                    ?.name
                                                                            ?: "",
                                                                phoneNumber = it.districtFragment
                                                                                .availableStore
                                                                                ?.phoneNumber
                                                                        ?: "",
                                                                storeId = it.districtFragment.availableStore?.id?.toInt()
                                                                        ?: 0
                                                        )
                                                )
                                            }
                                } ?: emptyList<Any>()
                )
            }
            else  -> {
                // Null region entries and entries without a region fragment are dropped; each
                // remaining fragment becomes a Region of id, code and name.
                val regions = ((value as ApolloResponse<CountryData>).data?.country?.countryFragment?.regions as List<app.cart2.AvailableRegion?>?)
                        ?.mapNotNull { region ->
                            region?.regionFragmentOnly?.run { Region(id, code, name) }
                        }
                // Nothing is emitted when the country has no region list.
                if (regions != null) {
                    // An empty list is still emitted, since only a null list is skipped.
                    downstream.emit(regions)
                }
            }

        }
    }
}
