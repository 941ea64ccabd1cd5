/*
 * Describes the placeOrder GraphQL mutation: a single cart id is written as the cartId variable.
 * The document wraps it in an inline input object and asks only for the order numbers of the
 * created orders. Responses go through PlaceOrderMutationAdapter as an unbuffered object adapter.
 */
package app.graphql

import app.graphql.adapters.PlaceOrderMutationAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class PlaceOrderMutation(
  val cartId: String,
) : Mutation<Mutation.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<Mutation.Data> = PlaceOrderMutationAdapter.obj(false) as Adapter<Mutation.Data>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must match $cartId in DOCUMENT; the document, not this code, maps it to the cart_id
    // input field.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, cartId)
  }

  override fun name(): String = "placeOrder"

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  private companion object {
    private const val OPERATION_ID: String = "204ca37af0bb9f55be68a41eb21610f2317450c226479483d5bf2da60b70f80b"

    private const val DOCUMENT: String =
        "mutation placeOrder(\$cartId: String!) { placeOrder(input: { cart_id: \$cartId } ) { orders { order_number } } }"
  }
}
