/*
 * Keeps the given ApolloClientHolder as a Java-visible field called client.
 */
package app.api.mapping

import app.auth.ApolloClientHolder

class RequestFactory(@JvmField val client: ApolloClientHolder)
