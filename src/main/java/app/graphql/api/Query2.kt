package app.graphql.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query

/** The response adapter of a [Query2] or [Mutation]. */
typealias ResponseAdapter = Adapter<OperationData>

/**
 * Apollo's Query for operations that name their id and document [operationId] and
 * [queryDocument]; an operation overrides one of each pair.
 */
interface Query2 : Query<OperationData> {
  val operationId: String get() = operationId()

  val queryDocument: String get() = document()

  fun operationId(): String = id()

  override fun id(): String = operationId

  override fun document(): String = queryDocument

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
