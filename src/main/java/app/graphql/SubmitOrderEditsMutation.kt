/*
 * Defines the submitOrderEdits mutation, which sends one SubmitSubstitutionInput and reads back
 * only the id of the submitSubstitution result. The constructor takes the input already wrapped in
 * Present. serializeVariables writes it, and SubmitSubstitutionAdapter decodes the response.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Mutation.Data
import com.apollographql.apollo3.api.Optional.Present
import app.adapter.InputAdapter
import shop.input.SubmitSubstitutionInput
import app.graphql.adapters.SubmitSubstitutionAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * input is wrapped in Present and its payload may be null, matching the optional
 * SubmitSubstitutionInput variable.
 */
data class SubmitOrderEditsMutation(val input: Present<SubmitSubstitutionInput?>) : Mutation<Data> {
 

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<Data> = 
        SubmitSubstitutionAdapter.obj(false) as Adapter<Data>
         

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
       
        // Because input is typed as Present, this variable is always written. A null payload
        // passes through nullable() and is sent as JSON null, while a non-null one is written as
        // an object through InputAdapter.substitutionIdAdapter.
        writer.name("input")
        (InputAdapter.substitutionIdAdapter.obj(false).nullable().present()).toJson(writer, customScalarAdapters, input)
       
    }

    override fun id(): String = "6738e0e828a4ec59c3a99d2f4b3d868d3519b7c9866f78f33fe7918a08f2faa5"

    override fun document(): String =
        "mutation submitOrderEdits(${'$'}input: SubmitSubstitutionInput) { submitSubstitution(input: ${'$'}input) { id } }"

    override fun name(): String = "submitOrderEdits"
   
}
