/*
 * Holds an Apollo client holder and a CatalogGateway as plain Java fields.
 */
package app.data.mapping

import app.auth.ApolloClientHolder

class CheckoutUseCase(@JvmField val api: ApolloClientHolder, @JvmField val catalogGateway: CatalogGateway)
