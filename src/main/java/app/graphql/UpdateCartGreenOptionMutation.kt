/*
 * Describes the mutation that sets a cart's green option flag and reads back the new flag value.
 * serializeVariables writes the cart id and the Boolean, and UpdateCartGreenOptionAdapter parses
 * the reply into UpdateCartGreenOptionData. Equality and hash cover both values.
 */
package app.graphql

import app.graphql.adapters.UpdateCartGreenOptionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class UpdateCartGreenOptionMutation(
  val cartId: String,
  val greenOption: Boolean
) : Mutation<UpdateCartGreenOptionData> {
  override fun id(): String = "fd7d324b871a1f7ad08eb5d964b33b9b69b3b7e8e3b4f776b8fc21d79dc0ab79"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, cartId)

    // This variable keeps the snake_case name green_option to match $green_option in the document,
    // unlike cartId; renaming either side alone breaks the match.
    writer.name("green_option")
    BooleanAdapter.toJson(writer, customScalarAdapters, greenOption)
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<UpdateCartGreenOptionData> = UpdateCartGreenOptionAdapter.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateCartGreenOptionMutation) return false

    if (this.cartId != other.cartId) return false
    if (this.greenOption != other.greenOption) return false

    return true
  }

  override fun hashCode(): Int {
    var h = cartId.hashCode()
    h *= 31
    // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so the same cart with
    // opposite flags hashes differently.
    h += greenOption.hashCode()
    return h
  }

  override fun toString(): String = "UpdateCartGreenOptionMutation(cartId=$cartId, green_option=$greenOption)"

  companion object {
    /**
     * Matches the capitalised operation name inside OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "UpdateCartGreenOption"

    val OPERATION_DOCUMENT: String =
        "mutation UpdateCartGreenOption(\$cartId: String!, \$green_option: Boolean!) { updateCartGreenOption(input: { cart_id: \$cartId green_option: \$green_option } ) { green_option } }"
  }
}
