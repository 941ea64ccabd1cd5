/*
 * Holds one ApolloClientHolder session, exposed to Java as a plain field.
 */
package app.product

import app.auth.ApolloClientHolder

class ProductDataSource(@JvmField val session: ApolloClientHolder)
