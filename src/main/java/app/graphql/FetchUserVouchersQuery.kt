/*
 * Describes the fetchUserVouchers query, which reads one page of the customer's evouchers with
 * their codes, status, dates, category and page info. currentPage defaults to Optional.Absent, so
 * a query built with no arguments sends no variables at all. The adapter built on
 * CustomerFieldAdapter4 decodes the reply into Data.
 */
package app.graphql

import app.graphql.api.ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.OperationData
import com.apollographql.apollo3.api.Optional
import app.graphql.api.Query2 as Query
import app.graphql.Adapter
import app.graphql.adapters.CustomerFieldAdapter4
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class FetchUserVouchersQuery(
    val currentPage: Optional<Int?> = Optional.Absent
) : Query {
    override fun operationId(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): ResponseAdapter = Adapters.obj(CustomerFieldAdapter4, false) as ResponseAdapter

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val currentPageOptional = currentPage
        // Only a Present value is written, and Present(null) writes an explicit null. For example,
        // FetchUserVouchersQuery() writes nothing, while
        // FetchUserVouchersQuery(Optional.Present(2)) writes "currentPage": 2.
        if (currentPageOptional is Optional.Present) {
            writer.name("currentPage")
            Adapters.optional(Adapters.IntAdapterNullable).toJson(writer, customScalarAdapters, currentPageOptional)
        }
    }

    data class Data(
        val customer: Customer
    ) : OperationData

    companion object {
        const val OPERATION_ID = "707b8a3ce1a89c4bc166ca7460a05b1a2ea28e22df65c12cee2e0b3e76f590e0"

        const val OPERATION_DOCUMENT: String =
                "query fetchUserVouchers(\$currentPage: Int) { customer { evouchers(currentPage: \$currentPage) { items { code coupon_id expires_on image_url name redeemed_on status category_info { uid } is_cashier } page_info { current_page page_size total_pages } } } }"

        const val OPERATION_NAME: String = "fetchUserVouchers"
    }
}
