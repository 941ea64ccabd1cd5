/*
 * Declares a Koin module in which every entry is a factory, so each lookup of a listed type builds
 * a new instance and none is shared between callers. For each factoryOf entry, Koin resolves every
 * constructor parameter by type from the container at lookup time. A parameter whose type has no
 * definition therefore fails only when that type is first requested, not when the module is built.
 * Three entries spell out the constructor call with two untyped get() calls instead. Nothing here
 * takes effect until moduleRest is loaded into a started Koin application.
 */
package app.di

import app.cart.sync.AccountHolder
import app.cart.sync.ActiveOrdersObserver
import app.cart.sync.AddressCatalog
import app.cart.sync.AddressRequest
import app.cart.sync.AddressRules
import app.cart.sync.AddressValidator
import app.cart.sync.Amount
import app.cart.sync.ApiHolder
import app.cart.sync.AuthRepository
import app.cart.sync.AuthRequest
import app.cart.sync.AuthorizedRepository
import app.cart.sync.BillingClient
import app.cart.sync.CachedFetchProvider
import app.cart.sync.CartObserver
import app.cart.sync.CartRepo
import app.cart.sync.CartSource
import app.cart.sync.CartStateHolder
import app.cart.sync.CartSummaryMapper
import app.cart.sync.CartSyncState
import app.cart.sync.CartWrapper
import app.cart.sync.CatalogRepository
import app.cart.sync.CategoryHolder
import app.cart.sync.CheckoutDeps
import app.cart.sync.CheckoutSource
import app.cart.sync.CheckoutTimer
import app.cart.sync.ClientFlag
import app.cart.sync.ClientHolder
import app.cart.sync.ClientSetHolder
import app.cart.sync.ClientWrapper
import app.cart.sync.CompareListClearer
import app.cart.sync.ContentHolder
import app.cart.sync.ContentWrapper
import app.cart.sync.CountryRepository
import app.cart.sync.CouponHolder
import app.cart.sync.CustomerFetcher
import app.cart.sync.DeliveryHolder
import app.cart.sync.DeliveryMethods
import app.cart.sync.DiscountHolder
import app.cart.sync.DiscountRepository
import app.cart.sync.EmptyMarker
import app.cart.sync.EnvironmentValueLoader
import app.cart.sync.ExtraHolder
import app.cart.sync.FavoritesHolder
import app.cart.sync.ItemsObserver
import app.cart.sync.LocationHolder
import app.cart.sync.LocationSource
import app.cart.sync.LoginFlag
import app.cart.sync.LoyaltyPointsRateAdapter
import app.cart.sync.NotificationHolder
import app.cart.sync.OrderDetailsFetcher
import app.cart.sync.OrderHolder
import app.cart.sync.OrderListHolder
import app.cart.sync.OrderNumbersLoader
import app.cart.sync.OrderRepo
import app.cart.sync.OrderSummaryHolder
import app.cart.sync.OrdersPager
import app.cart.sync.PageInfoMapper
import app.cart.sync.PaymentHolder
import app.cart.sync.PaymentProvider
import app.cart.sync.PaymentStateHolder
import app.cart.sync.PhoneCodeHolder
import app.cart.sync.PreferenceCleaner
import app.cart.sync.PreferenceListRemover
import app.cart.sync.PreferencesOwner
import app.cart.sync.PriceHolder
import app.cart.sync.ProfileFetcher
import app.cart.sync.ProfileRequest
import app.cart.sync.QueryFetcher
import app.cart.sync.RecentlyViewedMapper
import app.cart.sync.RegionHolder
import app.cart.sync.RepoWrapper
import app.cart.sync.ReportService
import app.cart.sync.RequestPair
import app.cart.sync.ResourceProvider
import app.cart.sync.ResponseMapper
import app.cart.sync.ResultMapper
import app.cart.sync.ResultMapper2
import app.cart.sync.SearchHolder
import app.cart.sync.SearchIndex
import app.cart.sync.ServiceGroupHolder
import app.cart.sync.SessionHolder
import app.cart.sync.SessionWrapper
import app.cart.sync.SettingsWrapper
import app.cart.sync.ShippingHolder
import app.cart.sync.ShippingOptions
import app.cart.sync.ShippingSummary
import app.cart.sync.StatusHolder
import app.cart.sync.StockRepository
import app.cart.sync.TaxHolder
import app.cart.sync.UserHolder
import app.cart.sync.UserRepo
import app.cart.sync.UserStore
import app.cart.sync.UserWrapper
import app.cart.sync.WishlistHolder
import app.cart.sync.ZoneRepository
import app.data.providers.CartProvider
import app.data.providers.CheckoutHolder
import app.cart.sync.OrderAggregate
import app.data.providers.ResponseMappers
import app.data.providers.StoreCode
import app.data.providers.StoreLocator
import app.features.util.FeatureComponentHolder
import app.features.util.ValueProvider
import app.flow3.FlowSessionHolder
import app.flow3.FlowUserHolder
import app.flow3.PreferencesHolder
import app.flow3.RequestHolder
import app.flow3.TokenHolder
import app.giftcard.GiftCardHistoryHolder
import app.giftcard.HistoryFlowFactory
import net.HeaderInterceptor
import app.network.RequestInterceptor
import app.product.ProductDetails
import app.product.ProductPrice
import app.productview.ProductViewModel
import app.state.FlowHolder
import app.tax.TaxResult
import app.tax.TaxRule
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The module is built once, when moduleRest is first read. The order of entries has no effect on
 * resolution, since each dependency is looked up only when an instance is requested.
 */
val moduleRest = module {
    factoryOf(::PaymentHolder)
    factoryOf(::AddressRequest)
    factoryOf(::LoyaltyPointsRateAdapter)
    factoryOf(::PhoneCodeHolder)
    factoryOf(::FeatureComponentHolder)
    factoryOf(::StoreCode)
    factoryOf(::StoreLocator)
    // OrdersPager's constructor is filled by type here. FactoryDefinitionsRest id 0 lists the same
    // three arguments by hand, so a change to the constructor must be mirrored there but not on
    // this line.
    factoryOf(::OrdersPager)
    factoryOf(::OrderRepo)
    factoryOf(::RegionHolder)
    factoryOf(::ResultMapper2)
    // UserStore is built here with no other lookups. InstanceFactoryRest branch 3 resolves a
    // CartRepository before building one, so only that path needs a CartRepository definition.
    factoryOf(::UserStore)
    factoryOf(::NotificationHolder)
    factoryOf(::CustomerFetcher)
    // CheckoutSource's two arguments, a UserRepository and a UserSession in InstanceFactoryRest
    // branch 7, are resolved here from whatever definitions the container holds for those types.
    factoryOf(::CheckoutSource)
    factoryOf(::DiscountHolder)
    factoryOf(::OrderHolder)
    factoryOf(::ResultMapper)
    factoryOf(::AuthRequest)
    factoryOf(::PaymentStateHolder)
    factoryOf(::LocationSource)
    factoryOf(::StockRepository)
    factoryOf(::AddressValidator)
    factoryOf(::ExtraHolder)
    factoryOf(::PaymentProvider)
    factoryOf(::WishlistHolder)
    factoryOf(::FavoritesHolder)
    factoryOf(::LocationHolder)
    factoryOf(::SettingsWrapper)
    factoryOf(::OrderSummaryHolder)
    factoryOf(::DeliveryMethods)
    factoryOf(::ZoneRepository)
    factoryOf(::DiscountRepository)
    factoryOf(::PriceHolder)
    factoryOf(::CountryRepository)
    factoryOf(::ValueProvider)
    // This is app.cart.sync.CartStateHolder. FactoryDefinitionsRest id 21 builds
    // usecase.CartStateHolder, a different type with its own binding.
    factoryOf(::CartStateHolder)
    factoryOf(::CartSyncState)
    factoryOf(::ServiceGroupHolder)
    factoryOf(::PageInfoMapper)
    factoryOf(::ResponseMapper)
    factoryOf(::LoginFlag)
    factoryOf(::AuthorizedRepository)
    factoryOf(::SessionWrapper)
    factoryOf(::AddressRules)
    factoryOf(::ClientSetHolder)
    factoryOf(::SearchHolder)
    factoryOf(::AccountHolder)
    factoryOf(::TaxHolder)
    factoryOf(::ResourceProvider)
    factoryOf(::ShippingOptions)
    factoryOf(::CheckoutHolder)
    factoryOf(::CategoryHolder)
    factoryOf(::DeliveryHolder)
    factoryOf(::CouponHolder)
    factoryOf(::ShippingSummary)
    factoryOf(::ResponseMappers)
    factoryOf(::ReportService)
    // Each untyped get() takes its type from the matching CartSource constructor parameter, so
    // this behaves like factoryOf for a two-argument constructor. Unlike a factoryOf line, it must
    // be edited if the constructor gains or loses a parameter.
    factory<CartSource> { CartSource(get(), get()) }
    factory<CartWrapper> { CartWrapper(get(), get()) }
    factoryOf(::SearchIndex)
    factoryOf(::EnvironmentValueLoader)
    // Same pattern as CartSource: two get() calls matched to RequestPair's constructor by position
    // and type.
    factory<RequestPair> { RequestPair(get(), get()) }
    factoryOf(::StatusHolder)
    factoryOf(::CatalogRepository)
    factoryOf(::ClientWrapper)
    factoryOf(::ClientHolder)
    factoryOf(::ContentHolder)
    factoryOf(::ClientFlag)
    factoryOf(::PreferenceCleaner)
    factoryOf(::ContentWrapper)
    factoryOf(::Amount)
    factoryOf(::ApiHolder)
    factoryOf(::TaxRule)
    factoryOf(::TaxResult)
    factoryOf(::AddressCatalog)
    factoryOf(::ShippingHolder)
    factoryOf(::ProductDetails)
    factoryOf(::ProductPrice)
    factoryOf(::RequestHolder)
    factoryOf(::PreferencesHolder)
    factoryOf(::FlowUserHolder)
    factoryOf(::FlowSessionHolder)
    // As a factory, each component that asks for a HeaderInterceptor gets its own instance, and so
    // does each RequestInterceptor lookup below.
    factoryOf(::HeaderInterceptor)
    factoryOf(::CheckoutTimer)
    factoryOf(::CartSummaryMapper)
    factoryOf(::OrderListHolder)
    factoryOf(::RecentlyViewedMapper)
    factoryOf(::FlowHolder)
    factoryOf(::RequestInterceptor)
    factoryOf(::GiftCardHistoryHolder)
    // Also a plain factory, so every lookup returns a fresh ProductViewModel rather than one held
    // across requests.
    factoryOf(::ProductViewModel)
    // Here HistoryFlowFactory's arguments are resolved by type. DependencyFactoryRest index 14
    // builds the same class by hand from a ServiceHolder.
    factoryOf(::HistoryFlowFactory)
}
