/*
 * Describes the setOrderSourceOnCart mutation, which tags a cart with an order source and returns
 * the cart's id. cartId is the only constructor field. The order source is always the literal
 * "Android", written in serializeVariables and reflected in hashCode and toString.
 * SetOrderSourceOnCartAdapter decodes the reply.
 */
package app.graphql

import app.graphql.adapters.SetOrderSourceOnCartAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class SetOrderSourceOnCartMutation(
  val cartId: String,
) : Mutation<Mutation.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<Mutation.Data> = SetOrderSourceOnCartAdapter.obj(false) as Adapter<Mutation.Data>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cartId")
    val adapter = StringAdapter
    adapter.toJson(writer, customScalarAdapters, cartId)
    writer.name("orderSource")
    // For cartId "c1" the variables object becomes {"cartId": "c1", "orderSource": "Android"};
    // both values match the String! declarations in document().
    adapter.toJson(writer, customScalarAdapters, "Android")
  }

  override fun id(): String =
      "7f399994507a5bef0807f7b8a30297cd6331c1539156be12901faaffd4841244"

  /**
   * The input object is built inline from the two variables, so the names written in
   * serializeVariables must match $cartId and $orderSource here.
   */
  override fun document(): String =
      "mutation setOrderSourceOnCart(${'$'}cartId: String!, ${'$'}orderSource: String!) { setOrderSourceOnCart(input: { cart_id: ${'$'}cartId order_source: ${'$'}orderSource } ) { cart { id } } }"

  // The fixed order source "Android" takes part in the hash and the string form.
  override fun hashCode(): Int = cartId.hashCode() * 31 + "Android".hashCode()

  override fun name(): String = "setOrderSourceOnCart"

  override fun toString(): String =
      "SetOrderSourceOnCartMutation(cartId=$cartId, orderSource=Android)"
}
