/*
 * Holds an ApolloClientHolder in a public Java field named client.
 */
package app.api.mapping

import app.auth.ApolloClientHolder

class DataSource(@JvmField val client: ApolloClientHolder)
