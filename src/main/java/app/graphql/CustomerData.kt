/*
 * Operation data holding the customer's card details, where both the list and its entries may be
 * null.
 */
package app.graphql

import app.graphql.api.OperationData

data class CustomerData(
    val cards: List<CardDetails?>?
) : OperationData
