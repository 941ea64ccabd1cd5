/*
 * Holds an Apollo client holder, request builder and preferences as plain Java fields.
 */
package app.data.mapping

import app.auth.ApolloClientHolder
import app.auth.GraphQlRequestBuilder
import preferences.Preferences

class CatalogGateway(
    @JvmField val session: ApolloClientHolder,
    @JvmField val requestBuilder: GraphQlRequestBuilder,
    @JvmField val preferences: Preferences
)
