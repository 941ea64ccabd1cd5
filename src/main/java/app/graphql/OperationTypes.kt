package app.graphql

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter

typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader

typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters

typealias Optional<V> = com.apollographql.apollo3.api.Optional<V>

/** Apollo's Query as the operations of this package implement it: the id is [operationId]. */
interface Query2<D : Query2.Data> : com.apollographql.apollo3.api.Query<D> {
  interface Data : com.apollographql.apollo3.api.Query.Data

  fun operationId(): String = id()

  override fun id(): String = operationId()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}

/** Apollo's Mutation as the operations of this package implement it: the id is [operationId]. */
interface Mutation<D : Mutation.Data> : com.apollographql.apollo3.api.Mutation<D> {
  interface Data : com.apollographql.apollo3.api.Mutation.Data

  fun operationId(): String = id()

  override fun id(): String = operationId()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

/** The adapter helpers under the names the operations call them by. */
object AdapterEx {
  fun <T> typed(adapter: com.apollographql.apollo3.api.Adapter<T>, hasBackingType: Boolean = false): Adapter<T> =
      Adapters.obj(adapter, hasBackingType)

  fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>): Adapter<T?> = Adapters.nullable(adapter)

  fun <T> optional(adapter: com.apollographql.apollo3.api.Adapter<T>): OptionalAdapter<T> = OptionalAdapter(adapter)
}

/** Writes an [Optional] variable: the present value, or null when absent. */
class OptionalAdapter<T>(private val adapter: com.apollographql.apollo3.api.Adapter<T>) {
  fun toJsonOptional(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<T>) {
    if (value is com.apollographql.apollo3.api.Optional.Present) adapter.toJson(writer, customScalarAdapters, value.value)
    else writer.nullValue()
  }
}

/** The response adapter of an [app.graphql.api.Query2]; [T] names the data it reads. */
@Suppress("unused")
typealias ResponseAdapter<T> = com.apollographql.apollo3.api.Adapter<app.graphql.api.OperationData>

/** [adapter] as the response adapter of an [app.graphql.api.Query2]. */
@Suppress("UNCHECKED_CAST")
fun <T> adapter(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean): ResponseAdapter<T> =
    Adapters.obj(adapter, buffered) as ResponseAdapter<T>

/** The int and boolean adapters as the operations of this package call them, unqualified. */
val intAdapter: Adapter<Int> = Adapters.IntAdapter

val booleanAdapter: Adapter<Boolean> = Adapters.BooleanAdapter
