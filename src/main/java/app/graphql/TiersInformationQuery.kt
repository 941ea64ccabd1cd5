/*
 * Describes a GraphQL query with no variables that returns every tier's description, name and
 * points, the same fields that Tier holds. The runtime takes the name, document and id from the
 * companion and writes no variables. It decodes the response with TiersAdapter, used as an object
 * adapter, under a root "data" field typed Query.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import app.graphql.adapters.TiersAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class TiersInformationQuery : Query<Query.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The query takes no variables.
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<Query.Data> = TiersAdapter.obj(false) as Adapter<Query.Data>

  /**
   * The query has no fields, so all instances are equal, and hashCode uses the class so they hash
   * alike.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == TiersInformationQuery::class.java

  override fun hashCode(): Int = TiersInformationQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "40d1c7f9cd86f60d7b39f2077d3437bad79084be68ad7e72dbd9b9ffe1d08276"

    const val OPERATION_DOCUMENT: String =
        "query fetchTiersInformation { tiers { description name points } }"

    const val OPERATION_NAME: String = "fetchTiersInformation"
  }
}
