/*
 * Describes a GraphQL query with no variables that asks for the number of the order under the
 * customer's ORDER_EDIT substitution. The Apollo runtime reads the name, document and id from the
 * companion constants and writes no variables. It decodes the response through
 * CustomerSubstitutionAdapter2, wrapped as an object adapter, under a root "data" field typed
 * Query.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import app.graphql.adapters.CustomerSubstitutionAdapter2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class ActiveOrderEditNumberQuery : Query<Query.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The query takes no variables.
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  /**
   * obj(false) wraps the adapter so it reads the response object in place, without buffering its
   * fields first.
   */
  override fun adapter(): Adapter<Query.Data> = CustomerSubstitutionAdapter2.obj(false) as Adapter<Query.Data>

  /**
   * The query has no fields, so every instance equals every other one, and hashCode uses the class
   * so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == ActiveOrderEditNumberQuery::class.java

  override fun hashCode(): Int = ActiveOrderEditNumberQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "c9bd0aaa35c00f5a7234d53828f6fedaafcfade7d5774efb1fcd4ab969de34f0"

    const val OPERATION_DOCUMENT: String =
        "query getActiveOrderEditNumber { customerSubstitution(type: ORDER_EDIT) { order { number } } }"

    const val OPERATION_NAME: String = "getActiveOrderEditNumber"
  }
}
