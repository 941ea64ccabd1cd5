/*
 * Describes the mergeCarts GraphQL mutation. It passes the guest cart id as source_cart_id and the
 * authorized user's cart id as destination_cart_id, then reads back only the resulting cart id.
 * Both ids are required strings, written as the variables guestCartId and authorizedUserCartId.
 * Parsing goes through MergeCartsAdapter cast to Mutation.Data.
 */
package app.graphql

import app.graphql.adapters.MergeCartsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class MergeCartsMutation(
  val guestCartId: String,
  val authorizedUserCartId: String,
) : Mutation<Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Swapping the two constructor arguments would swap source and destination, because the document
   * maps each variable name to a fixed side.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("guestCartId")
    StringAdapter.toJson(writer, customScalarAdapters, guestCartId)
    writer.name("authorizedUserCartId")
    StringAdapter.toJson(writer, customScalarAdapters, authorizedUserCartId)
  }

  @Suppress("UNCHECKED_CAST")
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
  override fun adapter(): Adapter<Mutation.Data> = MergeCartsAdapter.obj() as Adapter<Mutation.Data>

  companion object {
    const val OPERATION_DOCUMENT: String =
        "mutation mergeCarts(\$guestCartId: String!, \$authorizedUserCartId: String!) { mergeCarts(source_cart_id: \$guestCartId, destination_cart_id: \$authorizedUserCartId) { id } }"

    const val OPERATION_ID: String =
        "9e26c4deff44895506f2b7222fa5e547a9a1be1aa1ddf2516571fa59b3e03292"

    const val OPERATION_NAME: String = "mergeCarts"
  }
}
