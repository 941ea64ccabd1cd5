package app.graphql

import app.graphql.api.OperationData

/** The data of getCategoryBySlug: categories { items { __typename ...CategoryData } }. */
data class GetCategoryBySlugData(
    val categories: Categories?
) : OperationData {
    data class Categories(
        val items: List<CategoryChildOne?>?
    )
}
