/*
 * Shared mappers for delivery and coupon data, whose behaviour is picked by the kind given at
 * construction. The one-argument apply answers presence checks for kinds 1 and 4 and converts an
 * optional delivery window for every other kind, while the two-argument apply ignores kind.
 */
package app.cart.sync

import app.compare4.Optional
import app.graphql.ApplyCouponToCartData
import app.response.CartPriceDetails
import io.reactivex.rxjava3.functions.BiFunction
import app.rx.Mapper
import app.store.location.DeliveryWindow
import com.app.core.models.toAppDeliveryInterval

class DeliveryMapper(val kind: Int) : Mapper, BiFunction<Any, Any, Any> {
    override fun apply(input: Any?): Any? = when (kind) {
        1 -> (input as CartPriceDetails).deliveryInfo != null
        4 -> (input as ApplyCouponToCartData).applyCouponToCart != null
        else -> {
            val optional = input as Optional<*>
            when {
                optional.isEmpty() -> Optional<Any>(null)
                else -> {
                    val interval = (optional.get() as DeliveryWindow).toAppDeliveryInterval()
                    Optional(interval)
                }
            }
        }
    }

    override fun apply(input: Any?, other: Any?): Any? {

        // Both numbers are truncated, so (2.7, 5) gives Pair(2, 5).
        val hoursBefore = (input as Number).toInt()
        val hoursAfter = (other as Number).toInt()
        return Pair(hoursBefore, hoursAfter)
    }

    companion object {
        @JvmField
        val HAS_VALUE = DeliveryMapper(1)

        @JvmField
        val INTERVAL = DeliveryMapper(2)

        @JvmField
        val PAIR = DeliveryMapper(3)

        /**
         * Kind 4 returns true when the coupon mutation returned a cart.
         */
        @JvmField
        val MAPPER = DeliveryMapper(4)
    }
}
