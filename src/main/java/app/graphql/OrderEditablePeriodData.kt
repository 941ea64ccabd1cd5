/*
 * Holds the order's editable period as a nullable Int.
 */
package app.graphql

data class OrderEditablePeriodData(
    val orderEditablePeriod: Int?
)
