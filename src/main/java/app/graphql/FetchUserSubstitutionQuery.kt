/*
 * Describes the fetchUserSubstitution GraphQL query. It takes no variables and reads the
 * customer's substitution id, time_left and the ids of its items. The response is parsed by
 * CustomerSubstitutionAdapter4, cast to the generic Query.Data type.
 */
package app.graphql

import app.graphql.adapters.CustomerSubstitutionAdapter4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class FetchUserSubstitutionQuery : Query<Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  @Suppress("UNCHECKED_CAST")
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = CustomerSubstitutionAdapter4.obj() as Adapter<Query.Data>

  /**
   * Instances carry no state, so equality is by class alone and hashCode agrees with it.
   */
  override fun equals(other: Any?): Boolean = other === this || other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_DOCUMENT: String =
        "query fetchUserSubstitution { customerSubstitution { id time_left items { id } } }"

    const val OPERATION_ID: String =
        "0dd5bf9cff566bc5fce01de85d7c86ab0a3f4d5cfefb7a47ac206ea9bba210d8"

    const val OPERATION_NAME: String = "fetchUserSubstitution"
  }
}
