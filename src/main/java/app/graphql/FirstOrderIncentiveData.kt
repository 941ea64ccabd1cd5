/*
 * Holds the first-order incentive from the response, which may be null.
 */
package app.graphql

data class FirstOrderIncentiveData(
    val firstOrderIncentive: FirstOrderIncentive?
)
