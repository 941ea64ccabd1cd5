package app.graphql

import app.graphql.api.OperationData

/** The data [DeliveryIntervalAdapter] reads. */
data class FirstAvailableDeliveryInterval(
    val firstAvailableDeliveryInterval: DeliveryInterval?
) : OperationData
