/*
 * Creates one object per call, chosen by id. Ids 4, 5, 6, 9 and 10 wrap the ApolloClientWrapper
 * resolved from the scope. Ids 12 to 28 are built with no arguments and need nothing from the
 * scope.
 */
package app.di

import auth.AuthDataSource
import app.orders2.DeliveryDates
import cartsync.NoticeContent
import graphql.ApolloClientWrapper
import app.api.mapping.DataSource
import app.api.mapping.RequestFactory
import net.HeaderInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.product.ProductDataSource
import resources.ResourceProvider
import response.ResponseHandler
import response.ResponseInterceptor
import response.ResponseParser

/**
 * Koin definition bodies for the network layer and app-wide singletons; [id] selects which one is built.
 */
class SingleDefinitionsRest(@JvmField val id: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Ids 0–2, 7, 8 and 11, and anything below 0 or above 28, throw IllegalArgumentException. The
     * ParametersHolder is never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (id) {
        3 -> {
            scope.get<ApolloClientWrapper>()
            ResourceProvider()
        }
        // The reified get with no arguments resolves the unnamed ApolloClientWrapper definition.
        // Every wrapper built for ids 4 to 10 depends on that definition being registered.
        4 -> ResponseParser(scope.get<ApolloClientWrapper>())
        5 -> ResponseInterceptor(scope.get<ApolloClientWrapper>())
        6 -> ResponseHandler(scope.get<ApolloClientWrapper>())
        9 -> HeaderInterceptor(scope.get<ApolloClientWrapper>())
        10 -> AuthDataSource(scope.get<ApolloClientWrapper>())
        12 -> CheckoutState()
        13 -> LanguageSettings()
        14 -> GiftCardCommon()
        15 -> ProductStockCallbacks()
        16 -> CountryPicker()
        17 -> TabLayoutBuilder()
        18 -> MenuBuilder()
        19 -> AppPrefs()
        20 -> WishlistCallbacks()
        21 -> SortOptions()
        22 -> SearchHistory()
        23 -> DeepLinkHandler()
        24 -> ErrorCallback()
        25 -> ThemeProvider()
        26 -> ErrorReporter()
        27 -> RequestId()
        28 -> ConnectionAliveCallback()
        else -> throw IllegalArgumentException()
    }
}
