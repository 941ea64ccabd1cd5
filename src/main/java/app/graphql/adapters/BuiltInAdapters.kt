package app.graphql.adapters

import app.graphql.Adapters

/** Apollo's built-in adapters as the adapters of this package name them, unqualified. */
val StringAdapter = Adapters.StringAdapter

val NullableStringAdapter = Adapters.NullableStringAdapter

val NullableBooleanAdapter = Adapters.NullableBooleanAdapter
