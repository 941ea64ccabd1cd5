/*
 * Describes the addNoteToCart GraphQL mutation for the Apollo runtime. It carries one input
 * object, writes it as the "input" variable, and returns the fixed document text, operation name
 * and id. Responses are read through AddNoteToCartItemDataAdapter, which adapter() wraps and casts
 * to the generic Mutation.Data type.
 */
package app.graphql

import app.graphql.adapters.AddNoteToCartItemDataAdapter
import shop.input.AddNoteToCartItemInput
import shop.input.adapter.InputAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class AddNoteToCartMutation(
  val input: AddNoteToCartItemInput,
) : Mutation<Mutation.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  /**
   * obj(false) wraps the data adapter as an object adapter without buffering.
   */
  override fun adapter(): Adapter<Mutation.Data> = AddNoteToCartItemDataAdapter.obj(false) as Adapter<Mutation.Data>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must match $input in DOCUMENT, and the name must be written before the value, as
    // JsonWriter requires.
    writer.name("input")
    InputAdapters.addNoteToCartItemInput.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun name(): String = "addNoteToCart"

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  private companion object {
    private const val OPERATION_ID: String = "5589295de68cd6f502382c1b613c33caa5e2b8f5019597a6d27a51eab7f11be5"

    private const val DOCUMENT: String = "mutation addNoteToCart(\$input: AddNoteToCartItemInput!) { addNoteToCartItem(input: \$input) { id } }"
  }
}
