/*
 * Data class joining the delivery-side SecondRequestData with prices, cart items, points rates and
 * the greenOptionSupported flag.
 */
package app.data.providers

import app.response.CartPriceDetails

data class InitialCheckoutData(
    val secondRequest: SecondRequestData,
    val cartPriceDetails: CartPriceDetails,
    val items: List<*>,
    val pointsRate: List<*>,
    val greenOptionSupported: Boolean
)
