/*
 * Describes the createNotificationArea GraphQL mutation: two plain strings, address and phone, are
 * written as variables. The document builds the input object from them inside the request. The
 * operation selects no fields, and its response is read through
 * CreateNotificationAreaMutationAdapter.
 */
package app.graphql

import app.graphql.adapters.CreateNotificationAreaMutationAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class CreateNotificationAreaMutation(
  val address: String,
  val phone: String,
) : Mutation<Mutation.Data> {
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<Mutation.Data> = CreateNotificationAreaMutationAdapter.obj(false) as Adapter<Mutation.Data>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Keys written here must match $address and $phone in DOCUMENT; the document, not this method,
    // maps phone to the customer_phone input field.
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, address)

    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, phone)
  }

  override fun name(): String = "createNotificationArea"

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  private companion object {
    private const val OPERATION_ID: String = "234a266d47f085fda82e5f41b61ad69892147fd85bb3bec500644977777434eb"

    /**
     * Both variables are declared non-null, so both must be written on every call.
     */
    private const val DOCUMENT: String =
        "mutation createNotificationArea(\$address: String!, \$phone: String!) { createNotificationArea(input: { address: \$address customer_phone: \$phone } ) }"
  }
}
