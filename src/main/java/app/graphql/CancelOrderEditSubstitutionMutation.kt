/*
 * Describes the cancelOrderEditSubstitution mutation for Apollo. serializeVariables writes the
 * single input variable, and document() and id() give the request text and its operation id.
 * adapter() decodes the reply through CancelOrderEditAdapter. The document selects no subfields,
 * so the reply carries only the field's scalar result.
 */
package app.graphql

import app.adapter.TypeAdapter
import shop.input.CancelEditSubstitutionInput
import app.graphql.adapters.CancelOrderEditAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class CancelOrderEditSubstitutionMutation(
  val input: Optional.Present<CancelEditSubstitutionInput?>,
) : Mutation<Mutation.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  /**
   * The cast is unchecked and relies on CancelOrderEditAdapter producing an object that is a
   * Mutation.Data.
   */
  override fun adapter(): Adapter<Mutation.Data> = CancelOrderEditAdapter.obj(false) as Adapter<Mutation.Data>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // The Present wrapper is unwrapped and a null value is written as JSON null, so
    // Optional.Present(null) sends "input": null.
    TypeAdapter.cancelEditSubstitutionInputAdapter.obj(false).nullable().present().toJson(writer,
        customScalarAdapters, input)
  }

  override fun id(): String =
      "5635f3a21851bbf930b2d5776c0ad2d326bbb6aca56895459265e246557c172b"

  override fun document(): String =
      "mutation cancelOrderEditSubstitution(${'$'}input: CancelEditSubstitutionInput) { cancelOrderEditSubstitution(input: ${'$'}input) }"

  override fun name(): String = "cancelOrderEditSubstitution"
}
