/*
 * Describes the getFavoritesIdsOnly query, which asks for the customer's wishlists with their item
 * count, one page of items carrying only id and product sku, and page_info. It writes pageSize and
 * then currentPage as variables. It parses the response into FavoriteIdsData, imported here as
 * Customer, through CustomerWrapperAdapter2.
 */
package app.graphql

import app.graphql.adapters.CustomerWrapperAdapter2
import app.graphql.FavoriteIdsData as Customer
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class GetFavoritesIdsOnlyQuery(
    val pageSize: Optional.Present<Int?>,
    val currentPage: Optional.Present<Int?>
) : Query<Customer> {
    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID
    /**
     * Both keys are always written, since each field is Optional.Present; pageSize =
     * Optional.Present(20) with currentPage = Optional.Present(null) gives the variables
     * {"pageSize": 20, "currentPage": null}.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("pageSize")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, pageSize)
        writer.name("currentPage")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, currentPage)
    }

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<Customer> =
        CustomerWrapperAdapter2.obj(false) as Adapter<Customer>

    companion object {
        const val OPERATION_ID: String = "bfaf4600dfe57230757e6df6c0bc785927b99aabb2d38cf8383bafcb6cd8a1dd"

        const val OPERATION_NAME: String = "getFavoritesIdsOnly"
        // items_count is aliased to totalCount, so the response carries the key totalCount instead
        // of items_count.
        const val OPERATION_DOCUMENT: String =
                "query getFavoritesIdsOnly(\$pageSize: Int, \$currentPage: Int) { customer { wishlists { totalCount: items_count items_v2(pageSize: \$pageSize, currentPage: \$currentPage) { items { id product { sku } } page_info { current_page page_size total_pages } } } } }"
    }
}
