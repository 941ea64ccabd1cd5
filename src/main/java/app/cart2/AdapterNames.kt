package app.cart2

import app.graphql.Adapters
import com.apollographql.apollo3.api.Adapter

/** Apollo's list and nullable wrappers under the short names some cart adapters call them by. */
fun <T> Adapters.a(adapter: Adapter<T>) = list(adapter)

fun <T : Any> Adapters.b(adapter: Adapter<T>) = nullable(adapter)
