/*
 * Describes a query with no variables that reads the customer substitution of type ORDER_EDIT: its
 * totals, the order's loyalty amounts, and each item's quantities, comment and product.
 * CustomerSubstitutionAdapter3 decodes the reply into CustomerSubstitution. The class takes no
 * constructor values, so every instance describes the same operation, and that is why equality is
 * decided by class alone.
 */
package app.graphql

import app.graphql.adapters.CustomerSubstitutionAdapter3
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class GetActiveOrderEditQuery : Query<CustomerSubstitution> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<CustomerSubstitution> = CustomerSubstitutionAdapter3.obj(false) as Adapter<CustomerSubstitution>

    /**
     * Writes nothing because the document declares no variables, and ORDER_EDIT is fixed inside
     * the document text.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean = other != null && other is GetActiveOrderEditQuery

    /**
     * All instances compare equal, so they must all share one hash, and the class's hash provides
     * that.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    companion object {
        const val OPERATION_ID: String =
                "9a6baa2b20fb4d61c71fa0a471f3bf20f73ddaca33fd4e730397ef0fd89793d5"

        // CoreSimpleProductData is spread both from items.product and from inside
        // BundleProductData, so its definition must stay in the string alongside
        // BundleProductData.
        val OPERATION_DOCUMENT: String =
                "query getActiveOrderEdit { customerSubstitution(type: ORDER_EDIT) { id original_grand_total total_added total_removed updated_grand_total order { loyalty_points_consumed loyalty_currency_amount_consumed } items { id qty final_qty comment product { __typename ...CoreSimpleProductData ... on BundleProduct { __typename bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } ...BundleProductData } categories { uid name section level } } } } }  fragment CoreSimpleProductData on ProductInterface { uid name sku new_from_date new_to_date url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment BundleProductData on BundleProduct { bundle_salable_stock dynamic_price items { uid title sku options { uid quantity position price label product { __typename ...CoreSimpleProductData } } } }"

        val OPERATION_NAME: String = "getActiveOrderEdit"
    }
}
