/*
 * Describes the Apollo mutation that applies store credit to a cart. serializeVariables writes the
 * cart id, the server runs document(), and the adapter from adapter() reads the reply into the
 * cart price fields that the fragment selects.
 */
package app.graphql

import app.graphql.adapters.ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class ApplyStoreCreditToCartMutation(
    val cartId: String,
) : Mutation<Mutation.Data> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<Mutation.Data> = ResponseAdapter.obj(false) as Adapter<Mutation.Data>

    /**
     * The mutation field is aliased to response, so the reply's key is response rather than
     * applyStoreCreditToCart. __typename is requested beside the fragment spread so that the
     * cart's concrete type arrives with its fields.
     */
    override fun document(): String =
        "mutation ApplyStoreCreditToCart(\$cartId: String!) { response: applyStoreCreditToCart(input: { cart_id: \$cartId } ) { cart { __typename ...cartPriceFragment } } }  fragment cartPriceFragment on Cart { green_option substitution_preference prices { used_store_credit { value } applied_taxes { amount { value } } discounts { amount { value } } grand_total { value } subtotal_excluding_tax { value } subtotal_including_tax { value } subtotal_with_discount_excluding_tax { value } } shipping_addresses { selected_shipping_method { amount { value } electronics_amount { value } non_electronics_amount { value } } } applied_reward_points { points money { value } } applied_coupons { code } total_quantity }"

    /**
     * Equals the operation name in document(), which a GraphQL server uses to pick the operation
     * to run.
     */
    override fun name(): String = "ApplyStoreCreditToCart"

    override fun id(): String = "c90eb532e2900e1bb334683927393c6b1c1fcd8350c979dc9ec1fd8071ef0c9f"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
    }

}
