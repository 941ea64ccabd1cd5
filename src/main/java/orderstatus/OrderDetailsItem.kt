/*
 * Builds an order card's display properties from order details: a cancelled order gets the
 * cancelled label, colour and backgrounds, and any other status gets the delivered ones.
 */
package orderstatus

import android.content.res.Resources
import app.common.CancelStatus
import app.common.DateFormats
import app.order.OrderItemProperties
import app.ui.util.AppUiHelpers.formatDecimal
import com.app.core.models.AppOrderDetails
import com.app.features.orders.R

fun AppOrderDetails.buildOrderDetailsItem(resources: Resources): OrderItemProperties {
    val cancelled = orderStatus == CancelStatus.CANCELLED
    // The product count and the formatted grand total fill their string templates; the expected
    // delivery date is formatted with the English day-date format.
    return OrderItemProperties(
        if (cancelled) R.string.cancelled else R.string.delivered,
        if (cancelled) R.color.payment_failed else R.color.orders_completed,
        if (cancelled) R.drawable.rounded_top_canceled_card_bg else R.drawable.rounded_top_card_bg,
        if (cancelled) R.drawable.rounded_payment_success else R.drawable.rounded_delivery_success,
        resources.getString(R.string.n_products, products.size.toString()),
        resources.getString(R.string.n_amount, formatDecimal(orderTotal.grandTotal)),
        R.string.delivery_date,
        orderDateFormatted,
        DateFormats.englishDayDateFormat.format(expectedDeliveryDate)
    )
}
