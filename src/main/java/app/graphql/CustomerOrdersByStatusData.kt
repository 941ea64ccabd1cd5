package app.graphql

import app.graphql.api.OperationData

/** The data of fetchCustomerOrdersSimplifiedByStatus: [customerOrders] is the customer with its orders. */
data class CustomerOrdersByStatusData(val customerOrders: Customer?) : OperationData
