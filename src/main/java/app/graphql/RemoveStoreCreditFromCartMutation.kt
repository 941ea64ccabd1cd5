/*
 * Describes the RemoveStoreCreditFromCart GraphQL mutation, which sends a cart id and reads back
 * the cart's price fragment. That fragment covers store credit used, taxes, discounts, totals,
 * shipping amounts, applied reward points, coupons and total quantity, plus green_option and
 * substitution_preference. The document aliases removeStoreCreditFromCart as response, so the
 * parsed reply sits under that key. Parsing uses ResponseAdapter, renamed to
 * RemoveStoreCreditAdapter at import and cast to Adapter<Mutation.Data> to fit the declared type.
 */
package app.graphql

import app.graphql.adapters.ResponseAdapter as RemoveStoreCreditAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class RemoveStoreCreditFromCartMutation(
  val cartId: String,
) : Mutation<Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single required cartId, which the document places as cart_id inside the input
   * object it builds.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, cartId)
  }

  @Suppress("UNCHECKED_CAST")
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<Mutation.Data> = RemoveStoreCreditAdapter.obj() as Adapter<Mutation.Data>

  companion object {
    const val OPERATION_DOCUMENT: String =
        "mutation RemoveStoreCreditFromCart(\$cartId: String!) { response: removeStoreCreditFromCart(input: { cart_id: \$cartId } ) { cart { __typename ...cartPriceFragment } } }  fragment cartPriceFragment on Cart { green_option substitution_preference prices { used_store_credit { value } applied_taxes { amount { value } } discounts { amount { value } } grand_total { value } subtotal_excluding_tax { value } subtotal_including_tax { value } subtotal_with_discount_excluding_tax { value } } shipping_addresses { selected_shipping_method { amount { value } electronics_amount { value } non_electronics_amount { value } } } applied_reward_points { points money { value } } applied_coupons { code } total_quantity }"

    const val OPERATION_ID: String =
        "eaad42383d0c953d60c55aa77543e925bab887456b4916a1d86d97107404d0ee"

    const val OPERATION_NAME: String = "RemoveStoreCreditFromCart"
  }
}
