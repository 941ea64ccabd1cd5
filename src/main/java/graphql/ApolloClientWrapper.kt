/*
 * Gives ApolloClientHolder a second name; the two are the same type.
 */
package graphql

import app.auth.ApolloClientHolder

typealias ApolloClientWrapper = ApolloClientHolder
