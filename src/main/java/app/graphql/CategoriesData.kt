package app.graphql

import app.graphql.api.OperationData

/** The data [CategoriesAdapter3] reads. */
data class CategoriesData(
    val categories: CategoryItems?
) : OperationData
