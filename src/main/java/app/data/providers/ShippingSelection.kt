/*
 * Holds addresses, the chosen address, delivery methods, points rates, the delivery day and
 * interval and the shipping type; ShippingSelectionFactory builds it for any kind except 0.
 */
package app.data.providers

import com.app.core.enums.ShippingType
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.features.checkout.models.UIDeliveryAddress

class ShippingSelection(
    val addresses: List<*>?,
    val address: UIDeliveryAddress?,
    val availableDeliveryMethods: List<*>,
    val pointsRates: List<*>?,
    val deliveryDay: AppDeliveryDay?,
    val deliveryInterval: AppDeliveryInterval?,
    val shippingType: ShippingType?
)
