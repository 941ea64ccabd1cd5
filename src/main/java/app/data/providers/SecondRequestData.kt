/*
 * Same fields as DeliverySchedule; InitialCheckoutData carries it as its delivery part, with the
 * delivery methods and intervals required.
 */
package app.data.providers

import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.features.checkout.models.UIDeliveryAddress

class SecondRequestData(
    val addresses: List<*>?,
    val address: UIDeliveryAddress?,
    val availableDeliveryMethods: List<*>,
    val pointsRates: List<*>?,
    val deliveryDay: AppDeliveryDay?,
    val availableDeliveryIntervals: List<*>,
    val deliveryInterval: AppDeliveryInterval?
)
