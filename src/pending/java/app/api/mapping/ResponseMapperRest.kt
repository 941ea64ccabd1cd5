/*
 * Turns server envelopes into ErrorCallback results by mode. Mode 0 makes the first delivery slot
 * from a delivery interval, and mode 1 makes FlashSales from flash-sale rows.
 */
package app.api.mapping

import app.cart.CategorySectionProvider
import app.common2.CommonUtils
import app.graphql.DeliveryResponse
import app.graphql.HomeData
import app.graphql.ResponseData4
import app.home2.AboutBlock
import app.home2.Banner
import app.home2.Carousel
import app.home2.FirstDeliverySlot
import app.home2.FlashSaleItem
import app.home2.FlashSales
import app.home2.HomeItem
import app.home2.HomeResults
import app.product.model.ProductDetails
import app.store.location.ErrorCallback
import app.rx.Mapper
import network.Envelope

/** ResponseMapper's modes 0 (delivery slot) and 1 (flash sales, LIST_MAPPER), waiting until their callers compile. */
class ResponseMapperRest(val mode: Int) : Mapper {
    override fun apply(result: Any?): Any? {
        when (mode) {
            // Mode 0: missing data or a missing delivery interval gives ErrorCallback(null) and
            // nothing is parsed.
            0 -> {
                val data = (result as Envelope<*, *>).data as DeliveryResponse?
                return if (data?.deliveryInterval == null) ErrorCallback(null)
                else {
                    val interval = data.deliveryInterval
                    val dateFormat = ToolbarBehaviour.dateFormat
                    // Day and time are joined with a space before parsing, so from and to share
                    // the interval's day. The slot's day and from therefore hold the same parsed
                    // Date.
                    val from = dateFormat.parse("${interval?.day} ${interval?.from}")
                    val to = dateFormat.parse("${interval?.day} ${interval?.to}")
                    ErrorCallback(
                        data = FirstDeliverySlot(
                            day = from!!,
                            from = from,
                            to = to!!,
                        )
                    )
                }
            }
            // Mode 1: missing data gives ErrorCallback(null). Null rows are dropped by mapNotNull,
            // so three rows with one null give two FlashSaleItems. Start and end times use the
            // timezone-adjusted fields.
            1 -> {
                val envelope = (result as Envelope<*, *>)
                val data = envelope.data as ResponseData4?
                return ErrorCallback(
                    data = data?.let { responseData ->
                        FlashSales(
                            items = responseData.response.mapNotNull {
                                it?.let { item ->
                                    FlashSaleItem(
                                        title = item.title,
                                        flashSaleStartTime = item.flashSaleStartTimeTimezoneAdjusted,
                                        flashSaleEndTime = item.flashSaleEndTimeTimezoneAdjusted,
                                        linkObjectUrlKey = item.linkObjectUrlKey,
                                        linkType = item.linkType
                                    )
                                }
                            }
                        )
                    }
                )
            }
        }
        // Reached only for a mode other than 0 or 1.
        return null
    }
}
