package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters

/*
 * Apollo's adapter builders and scalar adapters (app.graphql.Adapters) as the adapters in this
 * package call them, unqualified.
 */

val string: Adapter<String> = Adapters.StringAdapter

val stringAdapter: Adapter<String> = Adapters.StringAdapter

val integer: Adapter<Int> = Adapters.IntAdapter

val boolean: Adapter<Boolean> = Adapters.BooleanAdapter

fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>): Adapter<T?> =
    Adapters.nullable(adapter)

fun <T> list(adapter: com.apollographql.apollo3.api.Adapter<T>): Adapter<List<T>> = Adapters.list(adapter)

fun <T> obj(adapter: com.apollographql.apollo3.api.Adapter<T>, buffered: Boolean = false): Adapter<T> =
    Adapters.obj(adapter, buffered)
