/*
 * Describes the changePassword GraphQL mutation. It sends the current and new password as two
 * required strings and asks only for created_at of the changeCustomerPassword result.
 * serializeVariables writes both variables in the order the document declares them, and adapter()
 * hands parsing to ChangeCustomerPasswordAdapter.
 */
package app.graphql

import app.graphql.adapters.ChangeCustomerPasswordAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class ChangePasswordMutation(
  val currentPassword: String,
  val newPassword: String,
) : Mutation<Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both values are non-null Strings, matching the String! variables in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("currentPassword")
    StringAdapter.toJson(writer, customScalarAdapters, currentPassword)
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, newPassword)
  }

  @Suppress("UNCHECKED_CAST")
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  /**
   * The object adapter is cast to Adapter<Mutation.Data> to match the declared result type, so the
   * parsed data is typed only as Mutation.Data here.
   */
  override fun adapter(): Adapter<Mutation.Data> = ChangeCustomerPasswordAdapter.obj() as Adapter<Mutation.Data>

  companion object {
    const val OPERATION_DOCUMENT: String =
        "mutation changePassword(\$currentPassword: String!, \$newPassword: String!) { changeCustomerPassword(currentPassword: \$currentPassword, newPassword: \$newPassword) { created_at } }"

    const val OPERATION_ID: String =
        "8ba20fc2b9fc3dfa5bf75a4479435be936419061cb553dd6f89540d95b255fdd"

    const val OPERATION_NAME: String = "changePassword"
  }
}
