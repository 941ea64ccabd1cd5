/*
 * Registers the interactors, use cases and flow factories with Koin. Every entry is a factory, so
 * each request builds a fresh object from a numbered provider called with the scope and
 * parameters, and the result is cast to the bound type. No instance is shared between requests.
 */
package app.di

import app.common.ProductAvailabilityChecker
import app.data.mapper.ProfileInteractor
import app.data.mapping.CatalogGateway
import app.data.mapping.CheckoutUseCase
import app.flow.collect.AuthFlow
import app.flow.DispatchFunction
import app.flow.mapping.CartInteractor
import app.garvorio.ServiceHolder
import app.garvorio.OrderFlowFactory
import app.garvorio.ItemIdsProvider
import app.garvorio.ProductFlowFactory
import app.mapping.AddressInteractor
import app.orders2.DeliveryDates
import app.orders2.OrderInteractor
import org.koin.core.module.Module
import org.koin.dsl.module

object UseCaseModule {
    val module: Module = module {
        factory { ModuleDefinition(9)(this, it) as ServiceHolder }
        factory { ModuleDefinition(8)(this, it) as ItemIdsProvider }
        factory { ModuleDefinition(5)(this, it) as ProductFlowFactory }
        factory { ModuleDefinition(7)(this, it) as OrderFlowFactory }
        // This is a factory entry, so whatever SingleDefinitions(2) returns is requested anew each
        // time.
        factory { SingleDefinitions(2)(this, it) as DeliveryDates }
        // The same numbers recur under other provider classes with other bound types. Changing an
        // entry means checking both the class and the number.
        factory { DispatchFunction(21)(this, it) as ProfileInteractor }
        factory { DispatchFunction(22)(this, it) as CartInteractor }
        factory { DispatchFunction(26)(this, it) as CatalogGateway }
        factory { DispatchFunction(27)(this, it) as CheckoutUseCase }
        factory { DispatchFunction(28)(this, it) as AddressInteractor }
        factory { DispatchFunction(29)(this, it) as OrderInteractor }
        factory { ModuleDefinition(20)(this, it) as AuthFlow }
        factory { ModuleDefinition(27)(this, it) as ProductAvailabilityChecker }
    }
}
