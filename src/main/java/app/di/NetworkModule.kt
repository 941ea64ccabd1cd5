/*
 * Koin module for the GraphQL network layer: client holders, gateway, request builders and data
 * sources.
 */
package app.di

import app.api.mapping.DataSource
import app.api.mapping.RequestFactory
import app.auth.ApolloClientHolder
import app.auth.AppTokenInterceptor
import app.auth.GraphQlRequestBuilder
import app.catalog.model.RemoteLoader
import app.flow.DispatchFunction
import app.product.ProductDataSource
import graphql.ApolloClientWrapper
import network.ApiGateway
import org.koin.core.module.Module
import org.koin.dsl.module

object NetworkModule {
    val module: Module = module {
        single { ApolloClientHolder(get()) }
        // ApiGateway gets the holder above from Koin, so the holder is built first and its client
        // is wrapped.
        single { ApiGateway(get<ApolloClientHolder>().getApolloClient()) }
        single { DispatchFunction(23)(this, it) as GraphQlRequestBuilder }
        // Factories here build a fresh interceptor, loader or source on each get; singles are
        // built once and shared.
        factory { DependencyFactory(8)(this, it) as AppTokenInterceptor }
        factory { DispatchFunction(24)(this, it) as RemoteLoader }
        single { SingleDefinitions(1)(this, it) as ApolloClientWrapper }
        factory { SingleDefinitions(7)(this, it) as RequestFactory }
        factory { SingleDefinitions(8)(this, it) as DataSource }
        factory { SingleDefinitions(0)(this, it) as ProductDataSource }
    }
}
