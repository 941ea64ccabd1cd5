package app.graphql.adapters

import app.graphql.Adapter

/**
 * Apollo's adapters as the store and cart-control adapters call them: their intAdapter reads and
 * writes the nullable string those fields hold.
 */
object StringValuedAdapters {
  val intAdapter: Adapter<String?> = app.graphql.Adapters.NullableStringAdapter

  fun <T : Any> nullable(adapter: com.apollographql.apollo3.api.Adapter<T>): Adapter<T?> = app.graphql.Adapters.nullable(adapter)

  fun <T> obj(adapter: com.apollographql.apollo3.api.Adapter<T>, nullable: Boolean = false): Adapter<T> =
      app.graphql.Adapters.obj(adapter, nullable)
}
