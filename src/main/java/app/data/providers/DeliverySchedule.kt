/*
 * Holds addresses, delivery methods, points rates and the chosen delivery day and interval;
 * ResponseMappers kind 14 pairs it with cart price details.
 */
package app.data.providers

import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.features.checkout.models.UIDeliveryAddress

class DeliverySchedule(
    val addresses: List<*>?,
    val address: UIDeliveryAddress?,
    val availableDeliveryMethods: List<*>,
    val pointsRates: List<*>?,
    val deliveryDay: AppDeliveryDay?,
    val availableDeliveryIntervals: List<*>,
    val deliveryInterval: AppDeliveryInterval?
)
