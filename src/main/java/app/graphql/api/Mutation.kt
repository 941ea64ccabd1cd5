/*
 * Adapts Apollo's Mutation so an operation gives its id and document through either member of each
 * pair. The defaults of each pair call each other, so an operation must override one of each or
 * the calls never end.
 */
package app.graphql.api

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/** Apollo's Mutation for operations written like [Query2]. */
interface Mutation : com.apollographql.apollo3.api.Mutation<OperationData> {
  val operationId: String get() = operationId()

  val queryDocument: String get() = document()

  fun operationId(): String = id()

  override fun id(): String = operationId

  override fun document(): String = queryDocument

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
