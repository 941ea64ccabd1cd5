/*
 * Describes the mutation that adds configurable products to a cart and gives the Apollo runtime
 * what it needs to send it and read the reply. The runtime sends id() or document() with the
 * variables written by serializeVariables, then parses the response data through adapter(). The
 * reply carries the updated cart through the basicCartItems fragment: prices, quantities, items
 * with stock details for each product type, and applicable evouchers. Input is the only
 * constructor property, so two instances with equal input compare equal.
 */
package app.graphql

import app.graphql.adapters.AddConfigurableProductsToCartAdapter
import shop.input.AddConfigurableProductsToCartInput
import shop.input.adapters.InputAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class AddConfigurableProductToCartMutation(val input: AddConfigurableProductsToCartInput) :
    Mutation<Mutation.Data> {
    override fun id(): String = "9cd65a76ef96ef7e8dba19d55434cbef1ae1bdd06d7075a82cf566f70ee1de6a"

    /**
     * __typename is selected beside each fragment spread so the parser can tell which inline
     * fragments, such as BundleProduct or ConfigurableCartItem, apply to each object.
     */
    override fun document(): String =
        "mutation addConfigurableProductToCart(\$input: AddConfigurableProductsToCartInput!) { addConfigurableProductsToCart(input: \$input) { cart { __typename ...basicCartItems } } }  fragment basicCartPrices on CartPrices { subtotal_including_tax { value } grand_total { value } }  fragment voucherData on Evoucher { code coupon_id is_cashier name status }  fragment basicCartItems on Cart { id prices { __typename ...basicCartPrices } total_quantity items { __typename uid quantity product { __typename sku stock_status url_key only_x_left_in_stock ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } ... on BundleCartItem { bundle_options { uid values { uid } } } ... on ConfigurableCartItem { configured_variant { sku } } } applicable_evouchers { __typename ...voucherData } }"

    override fun name(): String = "addConfigurableProductToCart"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The name must be written before its value, because the JsonWriter pairs each name with
        // the next value written.
        writer.name("input")
        // obj(false) wraps the input adapter so it writes a JSON object; the value is non-null,
        // matching the ! on $input in the document.
        InputAdapters.addConfigurableProductsToCartInput.obj(false).toJson(writer, customScalarAdapters, this@AddConfigurableProductToCartMutation.input)
    }

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<Mutation.Data> =
        AddConfigurableProductsToCartAdapter.obj(false) as Adapter<Mutation.Data>
}
