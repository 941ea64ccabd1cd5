package app.di

import app.cart.sync.AccountHolder
import app.cart.sync.ActiveOrdersObserver
import app.cart.sync.AddressCatalog
import app.cart.sync.AddressLocationConverter
import app.cart.sync.AddressRepository
import app.cart.sync.AddressRequest
import app.cart.sync.AddressRules
import app.cart.sync.AddressSaver
import app.cart.sync.AddressValidator
import app.cart.sync.Amount
import app.cart.sync.ApiClient
import app.cart.sync.ApiHolder
import app.cart.sync.AuthInterceptor
import app.cart.sync.AuthRepository
import app.cart.sync.AuthRequest
import app.cart.sync.AuthorizedFetcher
import app.cart.sync.AuthorizedRepository
import app.cart.sync.BillingClient
import app.cart.sync.CachedFetchProvider
import app.cart.sync.CartHolder
import app.cart.sync.CartItemRequest
import app.cart.sync.CartItemSyncer
import app.cart.sync.CartObserver
import app.cart.sync.CartProductUpdater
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
import app.cart.sync.CityRepository
import app.cart.sync.ClientFlag
import app.cart.sync.ClientHolder
import app.cart.sync.ClientSetHolder
import app.cart.sync.ClientWrapper
import app.cart.sync.CompareListClearer
import app.cart.sync.ConfigHolder
import app.cart.sync.ConfigProvider
import app.cart.sync.ConfigStore
import app.cart.sync.ConfigWrapper
import app.cart.sync.ContentHolder
import app.cart.sync.ContentWrapper
import app.cart.sync.CountryRepository
import app.cart.sync.CouponHolder
import app.cart.sync.CustomerFetcher
import app.cart.sync.DeliveryHolder
import app.cart.sync.DeliveryMethods
import app.cart.sync.DiscountHolder
import app.cart.sync.DiscountRepository
import app.cart.sync.DistrictRepository
import app.cart.sync.ElectronicsValidator
import app.cart.sync.EmptyMarker
import app.cart.sync.EmptyState
import app.cart.sync.EnvironmentValueLoader
import app.cart.sync.ExtraHolder
import app.cart.sync.FavoriteToggler
import app.cart.sync.FavoritesHolder
import app.data.providers.FavoritesProvider
import app.giftcard.HistoryHolder
import app.cart.sync.ItemsObserver
import app.cart.sync.KeyHolder
import app.cart.sync.KeyStore
import app.cart.sync.LocalStore
import app.cart.sync.LocationHolder
import app.cart.sync.LocationRequest2
import app.cart.sync.LocationSource
import app.cart.sync.LoginFlag
import app.cart.sync.LoyaltyPointsRateAdapter
import app.cart.sync.MapRepository
import app.cart.sync.MessageHolder
import app.cart.sync.NotificationHolder
import app.cart.sync.NotificationRepository
import app.cart.sync.OrderDetailsFetcher
import app.cart.sync.OrderHolder
import app.cart.sync.OrderListHolder
import app.cart.sync.OrderListMapper
import app.cart.sync.OrderNumbersLoader
import app.cart.sync.OrderRepo
import app.cart.sync.OrderSummaryHolder
import app.cart.sync.OrdersPager
import app.cart.sync.PageInfoMapper
import app.cart.sync.PaymentHolder
import app.cart.sync.PaymentProvider
import app.cart.sync.PaymentRepository
import app.data.providers.PaymentSessionProvider
import app.cart.sync.PaymentStateHolder
import app.cart.sync.PhoneCodeHolder
import app.cart.sync.PhoneVerificationRepository
import app.garvorio.Placeholder
import app.cart.sync.PreferenceCleaner
import app.cart.sync.PreferenceListRemover
import app.cart.sync.PreferencesOwner
import app.cart.sync.PriceHolder
import app.cart.sync.ProductCategoryProvider
import app.cart.sync.ProductSearchHandler
import app.cart.sync.ProfileFetcher
import app.cart.sync.ProfileRequest
import app.cart.sync.QueryFetcher
import app.data.providers.RatingProvider
import app.cart.sync.RecentlyViewedMapper
import app.cart.sync.RegionHolder
import app.cart.sync.RegionRepository
import app.cart.sync.RepoHolder
import app.cart.sync.RepoWrapper
import app.cart.sync.ReportService
import app.cart.sync.RequestPair
import app.cart.sync.ResourceProvider
import app.cart.sync.ResponseMapper
import app.cart.sync.ResultMapper
import app.cart.sync.ResultMapper2
import app.cart.sync.SearchHolder
import app.cart.sync.SearchIndex
import app.cart.sync.SearchRepository
import app.cart.sync.ServiceGroupHolder
import app.garvorio.ServiceHolder
import app.cart.sync.SessionHolder
import app.cart.sync.SessionManager
import app.cart.sync.SessionWrapper
import app.cart.sync.SettingsWrapper
import app.cart.sync.ShippingHolder
import app.cart.sync.ShippingOptions
import app.cart.sync.ShippingRepository
import app.cart.sync.ShippingSummary
import app.cart.sync.StatusHolder
import app.cart.sync.StockRepository
import app.cart.sync.SubstitutionStateMapper
import app.cart.sync.TaxHolder
import app.cart.sync.TokenFetcher
import app.cart.sync.TokenRefresher
import app.cart.sync.UserHolder
import app.cart.sync.UserRepo
import app.di.UserSession
import app.cart.sync.UserStore
import app.cart.sync.UserWrapper
import app.cart.sync.WishlistHolder
import app.cart.sync.WishlistManager
import app.cart.sync.ZoneRepository
import app.data.providers.CartProvider
import app.data.providers.CatalogProvider
import app.data.providers.CheckoutHolder
import app.data.providers.ComponentHolderB
import app.data.providers.ComponentHolderC
import app.data.providers.ComponentHolderH
import app.data.providers.ComponentHolderJ
import app.data.providers.ComponentHolderK
import app.data.providers.ComponentHolderL
import app.data.providers.ComponentHolderP
import app.data.providers.ComponentHolderP2
import app.data.providers.ComponentHolderW
import app.data.providers.ComponentWithStore
import app.data.providers.ContextHolder
import app.cart.sync.DefaultLocationSetter
import app.data.providers.DeliveryIntervalLoader
import app.data.providers.DistrictOffersProvider
import app.data.providers.HistoryProvider
import app.data.providers.InstallmentLoader
import app.cart.sync.OrderAggregate
import app.data.providers.OrdersProvider
import app.data.providers.PhoneVerifier
import app.data.providers.ProviderMarker
import app.data.providers.ProviderRegistry
import app.data.providers.RepositoryBundle
import app.data.providers.ResponseMappers
import app.data.providers.ServiceBundle
import app.data.providers.ShippingMethodSelector
import app.data.providers.StoreCode
import app.data.providers.StoreLocator
import app.data.providers.WishlistProvider
import app.voucher.EventBus
import app.cart.sync.DeliveryMapper
import app.features.util.FeatureComponentHolder
import app.features.util.PhoneRepository
import app.features.util.ValueProvider
import app.flow3.FlowSessionHolder
import app.flow3.FlowUserHolder
import app.flow3.PreferencesHolder
import app.flow3.RequestHolder
import app.flow3.SettingsHolder
import app.flow3.TokenHolder
import app.giftcard.BalanceHolder
import app.giftcard.GiftCardDependencies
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
import loader.PageLoader
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

// Every definition is a factory except ConfigProvider, which is a singleton.
val module = module {
    // factoryOf resolves every constructor parameter through the container and builds a new
    // instance on each request. Because every type listed here is a factory, nothing a holder,
    // store or state class keeps in its fields is shared between two consumers; each injection
    // point gets its own copy. Definition order within the module does not affect resolution,
    // because lookups happen when an instance is requested, not when the module is declared.
    // Reordering these lines changes nothing at runtime.
    factoryOf(::RepoHolder)
    factoryOf(::KeyStore)
    factoryOf(::SessionHolder)
    factoryOf(::PaymentHolder)
    factoryOf(::AddressRequest)
    factoryOf(::LoyaltyPointsRateAdapter)
    factoryOf(::PhoneCodeHolder)
    factoryOf(::SubstitutionStateMapper)
    factoryOf(::FeatureComponentHolder)
    factoryOf(::FavoritesProvider)
    factoryOf(::ComponentHolderW)
    factoryOf(::ComponentHolderB)
    factoryOf(::StoreCode)
    factoryOf(::StoreLocator)
    factoryOf(::OrdersPager)
    factoryOf(::OrderRepo)
    factoryOf(::ConfigHolder)
    factoryOf(::ConfigWrapper)
    factoryOf(::KeyHolder)
    factoryOf(::CachedFetchProvider)
    factoryOf(::QueryFetcher)
    factoryOf(::RegionHolder)
    factoryOf(::PaymentRepository)
    factoryOf(::NotificationRepository)
    factoryOf(::SearchRepository)
    factoryOf(::ResultMapper2)
    factoryOf(::AuthRepository)
    factoryOf(::CartItemRequest)
    factoryOf(::ConfigStore)
    factoryOf(::CartProductUpdater)
    factoryOf(::UserStore)
    factoryOf(::NotificationHolder)
    factoryOf(::CustomerFetcher)
    factoryOf(::LocationRequest2)
    factoryOf(::CheckoutSource)
    factoryOf(::DiscountHolder)
    factoryOf(::OrderHolder)
    factoryOf(::ProductSearchHandler)
    factoryOf(::AddressSaver)
    factoryOf(::ShippingRepository)
    factoryOf(::UserSession)
    factoryOf(::ResultMapper)
    factoryOf(::UserWrapper)
    factoryOf(::AuthRequest)
    factoryOf(::PaymentStateHolder)
    factoryOf(::AuthorizedFetcher)
    factoryOf(::FavoriteToggler)
    factoryOf(::WishlistManager)
    factoryOf(::LocationSource)
    factoryOf(::StockRepository)
    factoryOf(::AddressValidator)
    factoryOf(::OrderNumbersLoader)
    factoryOf(::ExtraHolder)
    factoryOf(::PaymentProvider)
    factoryOf(::ActiveOrdersObserver)
    factoryOf(::CartRepo)
    factoryOf(::WishlistHolder)
    factoryOf(::FavoritesHolder)
    factoryOf(::CheckoutDeps)
    factoryOf(::LocationHolder)
    factoryOf(::SettingsWrapper)
    factoryOf(::Placeholder)
    factoryOf(::OrderSummaryHolder)
    factoryOf(::DeliveryMethods)
    factoryOf(::ZoneRepository)
    factoryOf(::DiscountRepository)
    factoryOf(::PriceHolder)
    factoryOf(::PhoneVerificationRepository)
    factoryOf(::CountryRepository)
    factoryOf(::PhoneRepository)
    factoryOf(::ValueProvider)
    factoryOf(::DeliveryMapper)
    factoryOf(::CartStateHolder)
    factoryOf(::CartSyncState)
    factoryOf(::ServiceGroupHolder)
    factoryOf(::PageInfoMapper)
    factoryOf(::HistoryHolder)
    factoryOf(::ResponseMapper)
    factoryOf(::LoginFlag)
    factoryOf(::PaymentSessionProvider)
    factoryOf(::OrderAggregate)
    factoryOf(::AuthorizedRepository)
    factoryOf(::SessionWrapper)
    factoryOf(::AddressRules)
    factoryOf(::ClientSetHolder)
    factoryOf(::SearchHolder)
    factoryOf(::AccountHolder)
    factoryOf(::UserHolder)
    factoryOf(::TaxHolder)
    factoryOf(::ResourceProvider)
    factoryOf(::ShippingOptions)
    factoryOf(::RatingProvider)
    factoryOf(::ShippingMethodSelector)
    factoryOf(::WishlistProvider)
    factoryOf(::InstallmentLoader)
    factoryOf(::ComponentHolderP)
    factoryOf(::CheckoutHolder)
    factoryOf(::CategoryHolder)
    factoryOf(::ComponentWithStore)
    factoryOf(::ProviderMarker)
    factoryOf(::CartProvider)
    factoryOf(::DefaultLocationSetter)
    factoryOf(::RegionRepository)
    factoryOf(::CityRepository)
    factoryOf(::DistrictRepository)
    factoryOf(::AddressLocationConverter)
    factoryOf(::ProductCategoryProvider)
    factoryOf(::TokenFetcher)
    factoryOf(::ProfileRequest)
    factoryOf(::MapRepository)
    factoryOf(::DeliveryHolder)
    factoryOf(::CouponHolder)
    factoryOf(::DistrictOffersProvider)
    factoryOf(::DeliveryIntervalLoader)
    factoryOf(::ShippingSummary)
    factoryOf(::HistoryProvider)
    factoryOf(::EmptyMarker)
    factoryOf(::CartHolder)
    factoryOf(::ResponseMappers)
    factoryOf(::PhoneVerifier)
    // These definitions use an explicit lambda instead of a constructor reference. The type in
    // angle brackets is the key other definitions resolve against. Each get() is resolved by the
    // constructor parameter type it feeds. Unlike factoryOf, the number of get() calls here does
    // not follow the constructor, so a change in the constructor's arity means editing the lambda
    // by hand. A parameter with no definition in this or another loaded module fails only when the
    // lambda first runs, not when the module is loaded.
    factoryOf(::ReportService)
    factory<ApiClient> { ApiClient(get()) }
    factory<CartSource> { CartSource(get(), get()) }
    factory<ComponentHolderL> { ComponentHolderL(get()) }
    factoryOf(::EventBus)
    factory<CartWrapper> { CartWrapper(get(), get()) }
    factoryOf(::UserRepo)
    factoryOf(::BillingClient)
    // This is the only explicit factory here with a single argument, so LocalStore's constructor
    // must take exactly one parameter that the container can supply.
    factory<LocalStore> { LocalStore(get()) }
    factoryOf(::CompareListClearer)
    factoryOf(::PreferenceListRemover)
    factoryOf(::SearchIndex)
    factoryOf(::EnvironmentValueLoader)
    factory<RequestPair> { RequestPair(get(), get()) }
    factory<OrderDetailsFetcher> { OrderDetailsFetcher(get(), get(), get()) }
    factoryOf(::StatusHolder)
    factoryOf(::SessionManager)
    factoryOf(::ProfileFetcher)
    factoryOf(::CatalogRepository)
    factoryOf(::MessageHolder)
    factoryOf(::ClientWrapper)
    factoryOf(::ClientHolder)
    factoryOf(::ContentHolder)
    factoryOf(::AuthInterceptor)
    factoryOf(::TokenRefresher)
    // Constructor-reference factories resume here. Each parameter of these constructors must
    // itself have a definition reachable from the container, or creation fails with a
    // missing-definition error the first time the type is requested.
    factoryOf(::ClientFlag)
    factoryOf(::PreferenceCleaner)
    factoryOf(::ContentWrapper)
    factoryOf(::Amount)
    factoryOf(::PreferencesOwner)
    factoryOf(::ApiHolder)
    factoryOf(::TaxRule)
    factoryOf(::TaxResult)
    factoryOf(::AddressCatalog)
    factoryOf(::ProviderRegistry)
    factoryOf(::ComponentHolderK)
    factoryOf(::ContextHolder)
    factoryOf(::OrdersProvider)
    factoryOf(::ComponentHolderP2)
    factoryOf(::ComponentHolderH)
    factoryOf(::ComponentHolderJ)
    factoryOf(::ComponentHolderC)
    factoryOf(::RepositoryBundle)
    factoryOf(::ServiceBundle)
    factoryOf(::ShippingHolder)
    factoryOf(::ProductDetails)
    factoryOf(::ProductPrice)
    factoryOf(::RequestHolder)
    factoryOf(::PreferencesHolder)
    factoryOf(::SettingsHolder)
    factoryOf(::FlowUserHolder)
    factoryOf(::TokenHolder)
    factoryOf(::FlowSessionHolder)
    factoryOf(::CatalogProvider)
    factoryOf(::PageLoader)
    factoryOf(::RepoWrapper)
    factoryOf(::CartObserver)
    factoryOf(::ItemsObserver)
    factoryOf(::HeaderInterceptor)
    factoryOf(::ServiceHolder)
    factoryOf(::CartItemSyncer)
    factoryOf(::CheckoutTimer)
    factoryOf(::CartSummaryMapper)
    factoryOf(::OrderListMapper)
    factoryOf(::OrderListHolder)
    factoryOf(::RecentlyViewedMapper)
    factoryOf(::FlowHolder)
    // Koin builds this singleton lazily, on the first request for ConfigProvider, and then reuses
    // it for the life of the container. Its six constructor arguments are resolved only once, at
    // that moment. Because those dependencies are factories, the singleton keeps the instances it
    // got then and never sees ones created later for other consumers. Each get() resolves by the
    // matching constructor parameter's type. So two parameters of the same type receive separate
    // instances of the same definition, and six get() calls must match a six-argument constructor.
    singleOf(::ConfigProvider)
    factoryOf(::ElectronicsValidator)
    factoryOf(::BalanceHolder)
    factoryOf(::RequestInterceptor)
    factoryOf(::GiftCardHistoryHolder)
    factoryOf(::GiftCardDependencies)
    // Like every other factory here, each request returns a fresh ProductViewModel. Koin holds no
    // reference to it afterwards, so its lifetime is whatever the caller gives it.
    factoryOf(::ProductViewModel)
    factoryOf(::HistoryFlowFactory)
    factoryOf(::AddressRepository)
    factoryOf(::EmptyState)
}
