/*
 * Builds the GraphQL mutation that removes applied loyalty points from the cart with the given id.
 * It reads back the cart's prices, shipping amounts, reward points, coupons and total quantity
 * through cartPriceFragment. The name, document and id are returned as inline literals, not as
 * companion constants. The single cartId variable is written as a non-null string.
 * RemoveLoyaltyPointsAdapter decodes the response under a root "data" field typed Mutation.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.adapters.RemoveLoyaltyPointsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Equality and hashing come from the data class, so two mutations for the same cartId are equal.
 */
data class RemoveLoyaltyPointsMutation(
        val cartId : String
)  : Mutation<Mutation.Data> {
    override fun name(): String = "removeLoyaltyPoints"

    override fun document(): String = "mutation removeLoyaltyPoints(\$cartId: String!) { removeLoyaltyPoints(cart_id: \$cartId) { __typename ...cartPriceFragment } }  fragment cartPriceFragment on Cart { green_option substitution_preference prices { used_store_credit { value } applied_taxes { amount { value } } discounts { amount { value } } grand_total { value } subtotal_excluding_tax { value } subtotal_including_tax { value } subtotal_with_discount_excluding_tax { value } } shipping_addresses { selected_shipping_method { amount { value } electronics_amount { value } non_electronics_amount { value } } } applied_reward_points { points money { value } } applied_coupons { code } total_quantity }"

    override fun id(): String = "0f472c56b014ad2dbf095ba6469924e3e98b99c2ddf4e054e428734530399e74"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
    }


    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<Mutation.Data> = RemoveLoyaltyPointsAdapter.obj(false) as Adapter<Mutation.Data>
}
