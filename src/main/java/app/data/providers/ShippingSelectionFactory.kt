/*
 * Serves as an RxJava BiFunction that merges two loaded lists with the selections captured at
 * construction into a shipping state object. kind picks the result type: 0 yields
 * ShippingSelectionState, and any other value yields ShippingSelection, both with the same fields.
 */
package app.data.providers

import com.app.core.enums.ShippingType
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.features.checkout.models.UIDeliveryAddress
import io.reactivex.rxjava3.functions.BiFunction

class ShippingSelectionFactory(
    val items: List<*>?,
    val address: UIDeliveryAddress?,
    val deliveryDay: AppDeliveryDay?,
    val deliveryInterval: AppDeliveryInterval?,
    val shippingType: ShippingType?,
    val kind: Int
) : BiFunction<Any?, Any?, Any> {
    /**
     * The first value must be the delivery methods list and the second the points rates; a null or
     * non-list value throws, and the captured items become the addresses.
     */
    override fun apply(firstValue: Any?, secondValue: Any?): Any = when (kind) {
        0 -> ShippingSelectionState(
            availableDeliveryMethods = firstValue as List<*>,
            pointsRates = secondValue as List<*>,
            addresses = items,
            address = address,
            deliveryDay = deliveryDay,
            deliveryInterval = deliveryInterval,
            shippingType = shippingType
        )
        else -> ShippingSelection(
            availableDeliveryMethods = firstValue as List<*>,
            pointsRates = secondValue as List<*>,
            addresses = items,
            address = address,
            deliveryDay = deliveryDay,
            deliveryInterval = deliveryInterval,
            shippingType = shippingType
        )
    }

}
