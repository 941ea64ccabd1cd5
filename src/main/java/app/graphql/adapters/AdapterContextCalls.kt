package app.graphql.adapters

import app.net.util.AppHelpers
import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters

/*
 * Apollo's adapter context and fragment conditions under the names the polymorphic adapters use.
 */

val CustomScalarAdapters.variables: AdapterContext get() = adapterContext

fun AdapterContext.keys(): Set<String> = variables()

fun AdapterContext.variableNames(): Set<String> = variables()

fun AppHelpers.Companion.possibleTypes(vararg typenames: String) = AppHelpers.buildPathSegments(*typenames)
