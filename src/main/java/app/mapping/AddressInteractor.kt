/*
 * Holds the ApolloClientHolder session, exposed as a Java field.
 */
package app.mapping

import app.auth.ApolloClientHolder

class AddressInteractor(@JvmField val session: ApolloClientHolder)
