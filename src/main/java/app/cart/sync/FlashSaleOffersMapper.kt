/*
 * Maps an Apollo response to optional flash-sale offers, for use as an Rx map step.
 */
package app.cart.sync

import app.compare4.Optional
import app.graphql.FlashSaleLinkResponse
import app.graphql.ResponseData4
import app.home2.FlashSaleItem
import app.home2.FlashSaleList
import com.apollographql.apollo3.api.ApolloResponse
import com.app.core.models.AppFlashSaleOffers
import com.app.core.models.toModel
import io.reactivex.rxjava3.functions.Function

/** The flash-sale offers of a getFlashSale response, as the home feed maps them; empty without data. */
object FlashSaleOffersMapper : Function<Any, Optional<AppFlashSaleOffers>> {
    /**
     * The input must be an ApolloResponse. Null data yields an Optional holding null, and null
     * entries in the list are dropped before each one becomes a FlashSaleItem.
     */
    override fun apply(response: Any): Optional<AppFlashSaleOffers> =
        Optional(((response as ApolloResponse<*>).data as ResponseData4?)?.let { data ->
            FlashSaleList((data.response as List<FlashSaleLinkResponse?>).filterNotNull().map {
                // Start and end times are taken from the timezone-adjusted fields.
                FlashSaleItem(it.title, it.flashSaleStartTimeTimezoneAdjusted, it.flashSaleEndTimeTimezoneAdjusted, it.linkObjectUrlKey, it.linkType)
            }).toModel()
        })
}
