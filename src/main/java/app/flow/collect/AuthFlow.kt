/*
 * Holds an Apollo client holder, exposed as a JVM field.
 */
package app.flow.collect

import app.auth.ApolloClientHolder

class AuthFlow(@JvmField val client: ApolloClientHolder)
