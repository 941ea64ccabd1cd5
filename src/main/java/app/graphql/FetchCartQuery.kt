/*
 * Describes the fetchCartForAuthorizedUser query to Apollo. It returns a fixed document, name and
 * id, writes no variables, and hands back CustomerCartFieldAdapter2 to parse the response into
 * CustomerCart. The query takes no arguments, so every instance is interchangeable, and equals and
 * hashCode are written to match that. The document selects customerCart through the fullCartItems
 * fragment. Every fragment it spreads is appended to the same string, so the request the server
 * receives is self-contained.
 */
package app.graphql

import app.graphql.adapters.CustomerCartFieldAdapter2
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class FetchCartQuery : Query<CustomerCart> {
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID
    /**
     * Leaves the variables object empty because the document declares no variables; adding a
     * variable means changing both this method and OPERATION_DOCUMENT.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // no variables to write
    }

    /**
     * Describes the response root as a field named data of object type Query, with no selections
     * attached.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    /**
     * obj(false) wraps the field adapter as an object adapter that reads the JSON stream without
     * buffering it first.
     */
    override fun adapter(): Adapter<CustomerCart> = CustomerCartFieldAdapter2.obj(false) as Adapter<CustomerCart>

    /**
     * Any two FetchCartQuery instances are equal, since there are no fields to compare; the
     * runtime classes must match exactly, so subclasses are never equal to it.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == FetchCartQuery::class.java
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals treating
     * all instances as equal.
     */
    override fun hashCode(): Int {
        return FetchCartQuery::class.hashCode()
    }

    companion object {
        const val OPERATION_ID: String =
            "4422359a11e3cc09f7d8cf4a791d69b177bd147bbb8688ad59b61eb243cd14b7"
        const val OPERATION_NAME: String = "fetchCartForAuthorizedUser"
        /**
         * The fragments are listed after the query in one string; removing one that is still
         * spread, such as fullCartPrices inside fullCartItems, makes the document invalid.
         */
        const val OPERATION_DOCUMENT: String =
            "query fetchCartForAuthorizedUser { customerCart { __typename ...fullCartItems } }  fragment fullCartPrices on CartPrices { applied_taxes { amount { value } } discounts { amount { value } } grand_total { value } subtotal_excluding_tax { value } subtotal_including_tax { value } subtotal_with_discount_excluding_tax { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment fullCartItemPrices on CartItemPrices { discounts { amount { value } } price { value } row_total { value } row_total_including_tax { value } total_item_discount { value } }  fragment CoreSimpleProductData on ProductInterface { uid name sku new_from_date new_to_date url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment BundleProductData on BundleProduct { bundle_salable_stock dynamic_price items { uid title sku options { uid quantity position price label product { __typename ...CoreSimpleProductData } } } }  fragment fullCartItems on Cart { id prices { __typename ...fullCartPrices } applicable_evouchers { __typename ...voucherData } applied_coupons { code } applied_coupon { code } items { __typename uid prices { __typename ...fullCartItemPrices } admin_note ... on SimpleCartItem { customizableOptions: customizable_options { label customizable_option_uid values { customizable_option_value_uid label value } } } ... on BundleCartItem { bundle_options { uid values { uid } } } product { __typename ...CoreSimpleProductData ... on BundleProduct { __typename bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } ...BundleProductData } categories { uid name section level } } ... on ConfigurableCartItem { configured_variant { __typename ...CoreSimpleProductData } } quantity } total_quantity }"
    }
}
