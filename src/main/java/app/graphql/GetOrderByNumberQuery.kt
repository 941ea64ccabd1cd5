/*
 * Describes the getOrderByNumber query to the Apollo runtime, returning CustomerWrapper4 under the
 * alias GetOrderByNumberData. The constructor takes an order-number list wrapped in
 * Optional.Present, so the variable is always written. serializeVariables encodes the list, and
 * the document filters the customer's orders to numbers in that list. CustomerWrapperAdapter4
 * parses each matching order's details from the response.
 */
package app.graphql

import app.graphql.CustomerWrapper4 as GetOrderByNumberData
import app.graphql.adapters.CustomerWrapperAdapter4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * The list itself may be null, and so may each element; only Present is accepted, so an instance
 * cannot leave the variable out.
 */
data class GetOrderByNumberQuery(val orderNumber: Optional.Present<List<String?>?>): Query<GetOrderByNumberData> {

    override fun id(): String {
        return operationId
    }

    override fun document(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }


    companion object {
        val OPERATION_NAME = "getOrderByNumber"
        /**
         * The fragment definition must stay in this string because the items selection spreads it
         * by name; $order_number is declared as an optional list of nullable strings.
         */
        val QUERY_DOCUMENT = "query ${OPERATION_NAME}(\$order_number: [String]) { customer { orders(filter: { number: { in: \$order_number }  } ) { items { __typename ...orderDetailsFragment } } } }  fragment orderDetailsFragment on CustomerOrder { is_editable loyalty_points_consumed loyalty_currency_amount_consumed finalized_substitutions { created_at type original_grand_total updated_grand_total total_added total_removed items { product { name uid thumbnail { url } sku url_key price_range { maximum_price { final_price { value } regular_price { value } } } } qty price is_pending is_removed } } shipping_method shipping_address { firstname lastname city { code } street company postcode telephone region building floor apartment landmark title } payment_methods { name type } id orderRate { name rate } orderComment number status status_code order_date cancellation_reason delivery_schedule { day from to } store_location { id name } order_type items { id product_sku product_url_key product_name quantity_ordered product_image product_sale_price { value } price_incl_tax original_price product { only_x_left_in_stock stock_status } } total { applied_store_credit { value } grand_total { value } subtotal { value } total_shipping { value } total_tax { value } discounts { amount { value } label } } estimated_earned_points order_type can_cancel }"
        val operationId: String = "5a68cc3200a8702977306981f2919cba8985265c7a7fcbc98ee9fd2d31595f89"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("order_number")
        // Example: a present list of "100" and null is written as ["100", null]; a present null
        // list is written as JSON null.
        NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, orderNumber);
    }

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<GetOrderByNumberData> = CustomerWrapperAdapter4.obj()

    /**
     * toString prints the property under the snake_case name order_number.
     */
    override fun toString(): String = "GetOrderByNumberQuery(order_number=$orderNumber)"

}
