/*
 * Registers the app's repositories, data sources and small helpers with Koin. Most entries build a
 * numbered provider object, call it with the resolving scope and the request's parameters, and
 * cast the result to the bound type, so a wrong type fails with ClassCastException only when that
 * type is first requested. The others call constructors directly, and each get() resolves an
 * argument by its inferred type from any loaded module at request time.
 */
package app.di

import data.AddressRepository
import data.AddressService
import data.Money
import app.cart.AppContainer
import app.cart.CartRepository
import app.cart.sync.UserDataLoader
import app.data.providers.ComponentLoader
import app.flow.DispatchFunction
import app.garvorio.CategoryRepository
import app.garvorio.OtpRepository
import app.garvorio.RepositoryConfigPair
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import app.product.ProductRepository
import cartsync.LocationProvider
import app.cart.sync.LocationCache
import app.cart.sync.LocationSource
import app.cart.sync.ConfigWrapper
import app.cart.sync.SearchIndex
import org.koin.core.module.Module
import repository.FaqRepository
import savedcards.MySavedCardsRepository
import savedcards.MySavedCardsUiMapper
import preferences.UserPreferences
import org.koin.dsl.module
import app.garvorio.BrandRepository

object RepositoryModule {
    val module: Module = module {
        // This is a single, so the cart repository is built once per Koin container and every
        // consumer shares its state. The factory entries hand out a new object on each request.
        single { ModuleDefinition(10)(this, it) as CartRepository }
        factory { ModuleDefinition(11)(this, it) as OtpRepository }
        factory { app.data.AutoLoginUseCase(get(), get(), get()) }
        factory { app.data.AddressRepository() }
        factory { app.data.ResendRepository() }
        // The coupon repository is also a single, so all consumers share one instance.
        single { app.garvorio.CouponRepository(get(), get(), get()) }
        factory { app.cart.sync.RequestPair(get(), get()) }
        // app.data.CartRepository is a different type from the app.cart.CartRepository single, so
        // the two definitions do not clash.
        factory { app.data.CartRepository(get()) }
        factory { app.data.LocationSetter() }
        factory { ModuleDefinition(12)(this, it) as UserRepository }
        factory { ModuleDefinition(14)(this, it) as StoreLocationRepository }
        factory { ModuleDefinition(16)(this, it) as BrandRepository }
        factory { ModuleDefinition(2)(this, it) as RepositoryConfigPair }
        factory { DispatchFunction(25)(this, it) as AppContainer }
        factory { ModuleDefinitions(23)(this, it) as app.auth.referral.Fetcher }
        factory { ModuleDefinitions(24)(this, it) as CategoryRepository }
        factory { InstanceFactory(26)(this, it) as UserDataLoader }
        factory { InstanceFactory(24)(this, it) as LocationSource }
        factory { InstanceFactory(1)(this, it) as app.data.providers.ComponentHolderB2 }
        factory { LocationCache() }
        factory { ServiceFactoryGroupB(23)(this, it) as ComponentLoader }
        single { ModuleDefinitions(22)(this, it) as ProductRepository }
        factory { LocationProvider(get()) }
        factory { FaqRepository(get()) }
        // data.AddressRepository is a different type from the app.data.AddressRepository factory
        // above. It takes one dependency, resolved from the container.
        factory { AddressRepository(get()) }
        factory { AddressService(get()) }
        factory { Money() }
        factory { MySavedCardsRepository(get()) }
        factory { MySavedCardsUiMapper() }
        factory { UserPreferences() }
        factory { DependencyFactory(17)(this, it) as ConfigWrapper }
        factory { ModuleDefinition(13)(this, it) as app.garvorio.HomeRepository }
        factory { ModuleDefinition(26)(this, it) as app.data.mapping.SearchSuggestionRepository }
        factory { SearchIndex(get()) }
    }
}
