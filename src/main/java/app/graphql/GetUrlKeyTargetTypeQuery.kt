/*
 * Describes the GetUrlKeyTargetType query, which looks up one url key both as a product and as a
 * category in a single request. serializeVariables binds urlKey, which DOCUMENT uses twice: as the
 * product url_key argument and inside an eq filter on categories. ProductCategoriesAdapter decodes
 * the reply into ProductCategoriesData. Only url_key is selected on each side.
 */
package app.graphql

import app.graphql.adapters.ProductCategoriesAdapter

class GetUrlKeyTargetTypeQuery(
        val urlKey: String
) : Query2<ProductCategoriesData> {

    override fun operationId(): String = OPERATION_ID

    override fun name(): String = "GetUrlKeyTargetType"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters) {
        writer.name("urlKey")
        stringAdapter.toJson(writer, customScalarAdapters, urlKey)
    }

    override fun adapter(): Adapter<ProductCategoriesData> = AdapterEx.typed(ProductCategoriesAdapter,
            hasBackingType = false)

    /**
     * Data mirrors both lookups with nullable parts, so either side may come back empty.
     * Categories holds a nullable list of Category entries, each with a nullable urlKey.
     */
    data class Data(
            val product: Product?,
            val categories: Categories?
    ) : Query2.Data {

        data class Product(
                val urlKey: String?
        )

        data class Categories(
                val categories : List<Category>?
        ) {

            data class Category(
                val urlKey: String?
            )
        }

    }

    override fun equals(other: Any?): Boolean = this === other || (other is GetUrlKeyTargetTypeQuery && urlKey == other.urlKey)

    override fun hashCode(): Int = urlKey.hashCode()

    override fun toString(): String = "GetUrlKeyTargetTypeQuery(urlKey=$urlKey)"

    companion object {
        const val OPERATION_ID : String = "221686a43397ae195568eb21bac4df3ff38d62636771d9c708a16d693c93efb9"
        const val DOCUMENT : String = "query GetUrlKeyTargetType(\$urlKey: String!) { product(url_key: \$urlKey) { url_key } categories(filters: { url_key: { eq: \$urlKey }  } ) { items { url_key } } }"
    }

}
