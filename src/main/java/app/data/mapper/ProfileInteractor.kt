/*
 * Holds an ApolloClientHolder, exposed as a plain Java field.
 */
package app.data.mapper

import app.auth.ApolloClientHolder

class ProfileInteractor(@JvmField val session: ApolloClientHolder)
