package app.graphql.adapters

/** The response adapter of getOrdersCount: customer { orders { total_count } }. */
object GetOrdersCountQuery_ResponseAdapter {
    val Data2 = CustomerDataAdapter2
}
