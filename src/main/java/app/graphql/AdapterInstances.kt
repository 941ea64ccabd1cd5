package app.graphql

import app.graphql.adapters.ResetPasswordAdapter

/** The adapter objects as the operations written against their Java form name them. */
val ResetPasswordAdapter.instance get() = this
