/*
 * Holds the ApolloClientHolder, exposed to Java callers as a plain field.
 */
package app.cart

import app.auth.ApolloClientHolder

class AppContainer(@JvmField val api: ApolloClientHolder)
