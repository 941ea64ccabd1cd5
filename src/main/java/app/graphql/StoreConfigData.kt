/*
 * Holds the operation data whose one field, orderEditablePeriod, may be null.
 */
package app.graphql

data class StoreConfigData(
    val orderEditablePeriod: OrderEditablePeriodData?
) : app.graphql.api.OperationData
