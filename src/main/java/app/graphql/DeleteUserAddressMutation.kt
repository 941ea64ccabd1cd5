/*
 * Describes the deleteUserAddress mutation, which calls deleteCustomerAddress with one integer id.
 * The data and adapter types are imported under DeleteUserAddress aliases of their
 * DeleteCustomerAddress names. serializeVariables writes the id, and the aliased adapter parses
 * the reply.
 */
package app.graphql

import app.graphql.adapters.DeleteCustomerAddressDataAdapter as DeleteUserAddressAdapter
import app.graphql.DeleteCustomerAddressData as DeleteUserAddressData
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class DeleteUserAddressMutation(
    val id: Int
) : Mutation<DeleteUserAddressData> {
  // Response adapter
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<DeleteUserAddressData> = DeleteUserAddressAdapter.obj(false) as Adapter<DeleteUserAddressData>

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the value under the name id, which must match $id in the document.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, id)
  }

  // Operation id
  override fun id(): String = OPERATION_ID

  // Operation document
  override fun document(): String = QUERY_DOCUMENT

  /**
   * Returns the operation name from the document, not the deleteCustomerAddress field name.
   */
  override fun name(): String = "deleteUserAddress"

  public companion object {
    public const val OPERATION_ID: String =
        "82d967a02b3dcf69e0c92cf7b47aac9465e36bcbf169ad924b4d7eac3d720d39"

    /**
     * The field has no selection set, so the reply holds a single scalar value under
     * deleteCustomerAddress.
     */
    public const val QUERY_DOCUMENT: String = "mutation deleteUserAddress(\$id: Int!) { deleteCustomerAddress(id: \$id) }"
  }
}
