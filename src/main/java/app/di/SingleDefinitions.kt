/*
 * Builds the network layer and app-wide objects for Koin by switching on id. UserSession feeds
 * ApolloClientWrapper, which every other data source here takes as its only dependency.
 */
package app.di

import app.orders2.DeliveryDates
import cartsync.NoticeContent
import graphql.ApolloClientWrapper
import app.api.mapping.DataSource
import app.api.mapping.RequestFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.product.ProductDataSource

/**
 * Koin definition bodies for the network layer and app-wide singletons; [id] selects which one is built.
 */
class SingleDefinitions(@JvmField val id: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Unlike FactoryDefinitions, no id throws here: any id not listed, including unknown ones,
     * falls through to UserSession, whose four dependencies are inferred from its constructor
     * types.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (id) {
        0 -> ProductDataSource(scope.get<ApolloClientWrapper>())
        // Resolving this wrapper requires the UserSession definition, which is the fallback branch
        // below.
        1 -> ApolloClientWrapper(scope.get<UserSession>())
        2 -> DeliveryDates(scope.get<ApolloClientWrapper>())
        7 -> RequestFactory(scope.get<ApolloClientWrapper>())
        8 -> DataSource(scope.get<ApolloClientWrapper>())
        11 -> NoticeContent()
        else -> UserSession(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
