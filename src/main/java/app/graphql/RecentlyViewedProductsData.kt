package app.graphql

import app.graphql.api.OperationData

/** The data of getRecentlyViewedProductsExt: the customer's viewed products. */
data class RecentlyViewedProductsData(val customer: ViewedProductsData?) : OperationData
