/*
 * Builds the getCartPriceDetails query for one cart id: serializeVariables sends that id as
 * $cartId, the document asks for the cart's __typename plus the cartPriceFragment fields, and
 * adapter() parses the reply with CartFieldAdapter2. Being a data class, two queries with the same
 * cartId are equal and hash alike.
 */
package app.graphql

import app.graphql.adapters.CartFieldAdapter2
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.api.Query2
import app.graphql.api.ResponseAdapter

public data class GetCartPriceDetailsQuery(
  public val cartId: String
) : Query2 {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): ResponseAdapter = Adapters.obj(CartFieldAdapter2, false) as ResponseAdapter

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The name must match $cartId in the document, and it has to be written before its value.
    writer.name("cartId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, cartId)
  }

  public companion object {
    public const val OPERATION_NAME: String = "getCartPriceDetails"

    /**
     * Each \$ stops Kotlin string templating so the text keeps a literal $; the cartPriceFragment
     * definition must stay because the query spreads it.
     */
    public val OPERATION_DOCUMENT: String =
        "query getCartPriceDetails(\$cartId: String!) { cart(cart_id: \$cartId) { __typename ...cartPriceFragment } }  fragment cartPriceFragment on Cart { green_option substitution_preference prices { used_store_credit { value } applied_taxes { amount { value } } discounts { amount { value } } grand_total { value } subtotal_excluding_tax { value } subtotal_including_tax { value } subtotal_with_discount_excluding_tax { value } } shipping_addresses { selected_shipping_method { amount { value } electronics_amount { value } non_electronics_amount { value } } } applied_reward_points { points money { value } } applied_coupons { code } total_quantity }"

    public val OPERATION_ID: String = "a22a6609d0bc08a79b66b0ca2292b9b0110b84c97efdedb337d94910c2717442"
  }
}
