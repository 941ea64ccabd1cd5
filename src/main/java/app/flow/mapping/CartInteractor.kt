/*
 * Keeps an Apollo client holder as its session, exposed as a JVM field.
 */
package app.flow.mapping

import app.auth.ApolloClientHolder

class CartInteractor(@JvmField val session: ApolloClientHolder)
