/*
 * Describes the fetchCustomerOrders query, which pages through the customer's orders, optionally
 * filtered by status code. It returns each order's items, delivery schedule and totals along with
 * page info. serializeVariables writes the filter and paging variables into the request, and the
 * adapter built on CustomerOrdersDataAdapter decodes the reply into Data. The companion constants
 * supply the id, document and name.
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
import app.graphql.adapters.CustomerOrdersDataAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * statuses may be Absent, but currentPage and pageSize are typed Optional.Present, so callers must
 * always wrap them, though the wrapped value itself may be null.
 */
data class FetchCustomerOrdersQuery(
    val statuses: Optional<List<String?>?>,
    val currentPage: Optional.Present<Int?>,
    val pageSize: Optional.Present<Int?>
) : Query {
    override fun operationId(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): ResponseAdapter = Adapters.obj(CustomerOrdersDataAdapter, false) as ResponseAdapter

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val statusesOptional = statuses
        // An Absent statuses leaves the key out of the variables entirely, while a Present value
        // is written as given. For example, Optional.Present(null) writes "statuses": null and
        // Optional.Present(listOf("a")) writes a one-element array.
        if (statusesOptional is Optional.Present) {
            writer.name("statuses")
            Adapters.optional(Adapters.nullable(Adapters.list(Adapters.StringAdapterNullable))).toJson(writer, customScalarAdapters, statusesOptional)
        }
        val currentPageOptional = currentPage
        // No Present check is needed here because the property type guarantees presence, so the
        // key is always written, as null when the page number is null.
        writer.name("currentPage")
        Adapters.optional(Adapters.IntAdapterNullable).toJson(writer, customScalarAdapters, currentPageOptional)
        val pageSizeOptional = pageSize
        writer.name("pageSize")
        Adapters.optional(Adapters.IntAdapterNullable).toJson(writer, customScalarAdapters, pageSizeOptional)
    }

    data class Data(
        val customer: CustomerOrders2
    ) : OperationData

    companion object {
        const val OPERATION_ID = "88913b343a7d1e5b1f7982d49aec187075725b92289fccd00422c672f746a5c7"

        /**
         * The statuses list feeds the filter as status: { in: $statuses }, and page_info plus
         * total_count come back so a caller can work out and request later pages.
         */
        const val OPERATION_DOCUMENT: String =
                "query fetchCustomerOrders(\$statuses: [String], \$currentPage: Int, \$pageSize: Int) { customer { orders(filter: { status: { in: \$statuses }  } , currentPage: \$currentPage, pageSize: \$pageSize) { items { id status_code items { product_image quantity_ordered } order_date order_type delivery_schedule { day from to } total { grand_total { value } subtotal { value } total_shipping { value } total_tax { value } } number } page_info { current_page total_pages page_size } total_count } } }"

        const val OPERATION_NAME: String = "fetchCustomerOrders"
    }
}
