/*
 * Defines a GraphQL mutation that sets a payment method code on a cart and reads back the cart's
 * id and price-related fields. The runtime sends document() or id(), writes cartId and
 * paymentMethodCode through serializeVariables(), and parses the reply with
 * SetPaymentMethodOnCartAdapter into SetPaymentMethodData.
 */
package app.graphql

import app.graphql.SetPaymentMethodData as SetPaymentMethodOnCartData
import app.graphql.adapters.SetPaymentMethodOnCartAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Both values are non-null to match the document's String! variables, so they carry no Optional
 * wrappers.
 */
data class SetPaymentMethodOnCartMutation(
    val cartId: String,
    val paymentMethodCode: String
) : Mutation<SetPaymentMethodOnCartData> {
    override fun name(): String = "setPaymentMethodOnCart"

    /**
     * The returned cart fields come from cartPriceFragment: totals, taxes, discounts, shipping
     * amounts, store credit, reward points, coupons and total quantity.
     */
    override fun document(): String =
        "mutation setPaymentMethodOnCart(\$cartId: String!, \$paymentMethodCode: String!) { setPaymentMethodOnCart(input: { cart_id: \$cartId payment_method: { code: \$paymentMethodCode }  } ) { cart { __typename id ...cartPriceFragment } } }  fragment cartPriceFragment on Cart { green_option substitution_preference prices { used_store_credit { value } applied_taxes { amount { value } } discounts { amount { value } } grand_total { value } subtotal_excluding_tax { value } subtotal_including_tax { value } subtotal_with_discount_excluding_tax { value } } shipping_addresses { selected_shipping_method { amount { value } electronics_amount { value } non_electronics_amount { value } } } applied_reward_points { points money { value } } applied_coupons { code } total_quantity }"

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<SetPaymentMethodOnCartData> = SetPaymentMethodOnCartAdapter.obj()

    override fun id(): String = "0ae75595ba29a0e8765fb5138e5f0ec4c3acc905d61446ff53f885011b60cbd6"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Both values are written with the plain StringAdapter, since neither can be null.
        writer.name("cartId")
        StringAdapter
            .toJson(writer, customScalarAdapters, cartId)
        writer.name("paymentMethodCode")
        StringAdapter
            .toJson(writer, customScalarAdapters, paymentMethodCode)
    }
}
