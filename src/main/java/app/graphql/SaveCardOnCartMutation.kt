/*
 * Describes the saveCardOnCart GraphQL mutation: a cart id and a save-card flag are written as
 * variables and passed as the cart_id and save_card arguments. The response selects only the cart
 * id and is read through SaveCardOnCartDataAdapter.
 */
package app.graphql

import app.graphql.adapters.SaveCardOnCartDataAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class SaveCardOnCartMutation(
  val cartId: String,
  val saveCard: Boolean = true,
) : Mutation<Mutation.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<Mutation.Data> = SaveCardOnCartDataAdapter.obj(false) as Adapter<Mutation.Data>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Keys must match $cartId and $saveCard in DOCUMENT, each written as name then value.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, cartId)

    writer.name("saveCard")
    BooleanAdapter.toJson(writer, customScalarAdapters, saveCard)
  }

  override fun name(): String = "saveCardOnCart"

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  private companion object {
    private const val OPERATION_ID: String = "41146be7b438b49ec8a823fd3a8c5098894c1ee0d56f6c91929e66d76db13876"

    private const val DOCUMENT: String =
        "mutation saveCardOnCart(\$cartId: String!, \$saveCard: Boolean!) { saveCardOnCart(cart_id: \$cartId, save_card: \$saveCard) { cart { id } } }"
  }
}
