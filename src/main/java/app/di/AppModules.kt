/*
 * Registers the app's Koin module, which tells the container how to build the cart, checkout,
 * product, gift card, order and substitution classes. Most entries are factories, so each get()
 * gets a new instance whose constructor arguments are looked up by type in the loaded modules. The
 * few single entries are built once and then shared. Only the createdAtStart singleton is built
 * when Koin starts; every other definition is built on first request. Lookup is by type when get()
 * runs, so the order of the entries has no effect.
 */
package app.di

import org.koin.android.ext.koin.androidApplication
import loader.PageLoader
import repository.BundleRepository
import repository.CartApi
import repository.OptionsApi
import repository.PricingApi
import repository.ProductApi
import repository.ReplacementApi
import repository.StockApi
import repository.SubstitutionConfigProvider
import repository.SubstitutionRepository
import repository.SuggestionsRepository
import app.cart.sync.CartProductUpdater
import app.cart.sync.UserRepo
import app.cart.sync.FavoriteToggler
import app.cart.sync.WishlistManager
import app.cart.sync.AuthRepository
import app.cart.sync.OrderDetailsFetcher
import com.app.features.cart.CartViewModel
import app.cart.sync.AddressLocationConverter
import app.cart.sync.BillingClient
import app.cart.sync.CompareListClearer
import app.cart.sync.PreferenceListRemover
import app.cart.sync.LocalStore
import app.cart.sync.SessionManager
import helpers.ShareHelper
import app.product.merge.ProductDetailPresenter
import app.product.merge.ProductDetailsFragmentArgs
import org.koin.androidx.viewmodel.dsl.viewModel
import app.cart.sync.AddressRepository
import app.cart.sync.ApiClient
import app.cart.sync.AuthInterceptor
import app.cart.sync.AuthorizedFetcher
import app.cart.sync.CartItemRequest
import app.cart.sync.CartItemSyncer
import app.cart.sync.CartItemsProvider
import app.cart.sync.CartTotalsCalculator
import app.cart.sync.OrderTotalLimit
import app.cart.sync.CartLineEditor
import app.flow4.CartFlow
import app.cart.sync.CityRepository
import app.cart.sync.ConfigHolder
import app.cart.sync.ConfigProvider
import app.cart.sync.ConfigStore
import app.cart.sync.ConfigWrapper
import app.cart.sync.DistrictRepository
import app.cart.sync.ElectronicsValidator
import app.cart.sync.EmptyState
import app.giftcard.HistoryHolder
import app.cart.sync.KeyHolder
import app.cart.sync.KeyStore
import app.cart.sync.MapRepository
import app.cart.sync.MessageHolder
import app.cart.sync.NotificationRepository
import app.cart.sync.OrderListMapper
import app.cart.sync.LocationRequest2
import navigation.CartNavigator
import navigation.AppNavigator
import app.cart.sync.PaymentRepository
import app.cart.sync.PhoneVerificationRepository
import app.garvorio.Placeholder
import app.cart.sync.ProductCategoryProvider
import app.cart.sync.RegionRepository
import app.cart.sync.SearchRepository
import app.cart.sync.OrderFlowHolder as ServiceHolder
import app.cart.sync.ShippingRepository
import app.cart.sync.SubstitutionStateMapper
import app.cart.sync.TokenFetcher
import app.cart.sync.AddressSaver
import app.cart.sync.ProductSearchHandler
import app.cart.sync.RepoHolder
import app.flow3.SettingsHolder
import app.flow3.UserHolder
import app.cart.sync.TokenRefresher
import app.di.UserSession
import app.data.providers.ComponentHolderB
import app.data.providers.ComponentHolderC
import app.data.providers.ComponentHolderH
import app.data.providers.ComponentHolderJ
import app.data.providers.ComponentHolderK
import app.data.providers.ComponentHolderL
import app.data.providers.ComponentHolderP
import app.data.providers.ComponentHolderP2
import app.data.providers.ComponentHolderW
import app.data.providers.ContextHolder
import app.data.providers.DeliveryIntervalLoader
import app.data.providers.InstallmentLoader
import app.data.providers.HistoryProvider
import app.data.providers.FavoritesProvider
import app.data.providers.PhoneVerifier
import app.data.providers.OrdersProvider
import app.data.providers.CartProvider
import app.cart.sync.CartHolder
import app.data.providers.ComponentWithStore
import app.data.providers.PaymentSessionProvider
import app.data.providers.RepositoryBundle
import app.data.providers.ProviderRegistry
import app.data.providers.ServiceBundle
import app.data.providers.CatalogProvider
import app.data.providers.DistrictOffersProvider
import app.data.providers.RatingProvider
import app.data.providers.WishlistProvider
import app.data.providers.ShippingMethodSelector
import app.cart.sync.DefaultLocationSetter
import app.data.providers.ProviderMarker
import app.voucher.EventBus
import app.cart.sync.DeliveryMapper
import app.features.util.PhoneRepository
import app.giftcard.BalanceHolder
import app.giftcard.GiftCardDependencies
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.koin.dsl.binds
import domain.InstructionRequirements
import domain.OrderStatusObserver
import delivery.DeliveryDetailsRepository
import transitions.TransitionsRouter
import uplink.OrdersUplink
import uplink.UplinkOrders
import routing.OrderRouteGate
import jalrato.SendGiftCardViewModel
import app.giftcard.HistoryFlowFactory
import app.cart.sync.ActiveOrdersObserver
import app.cart.sync.CartRepo
import app.cart.sync.ProfileRequest
import app.cart.sync.EmptyMarker
import app.cart.sync.ProfileFetcher
import app.cart.sync.RepoWrapper
import app.cart.sync.CartObserver
import app.cart.sync.OrderAggregate
import app.cart.sync.UserWrapper
import app.cart.sync.SessionHolder
import app.cart.sync.CheckoutDeps
import app.cart.sync.PreferencesOwner
import app.flow3.TokenHolder
import app.flow3.SessionHolder as FlowSessionHolder
import core.StateHolder
import app.cart.sync.HomeContentLoader
import app.cart.sync.OrderNumbersLoader
import app.cart.sync.ItemsObserver
import repository.WishlistRepository
import app.cart.sync.CachedFetchProvider
import app.cart.sync.QueryFetcher
import app.giftcards.reviewandpay.ReviewAndPayDependencies
import fortrequest.LannoTixRequestFactory

// Every definition is a factory except ConfigProvider, which is a singleton.
val module = module {
    // factoryOf calls the referenced constructor and fills each parameter with get() by its
    // declared type. A parameter type that no loaded module defines fails when this class is first
    // requested, not at startup.
    factoryOf(::KeyStore)
    factoryOf(::BillingClient)
    factoryOf(::CompareListClearer)
    factoryOf(::UserRepo)
    factoryOf(::PreferenceListRemover)
    factoryOf(::SessionManager)
    factoryOf(::ShareHelper)
    // The product details screen hands over its arguments bundle; the presenter takes its url key.
    viewModel { ProductDetailPresenter(get(), ProductDetailsFragmentArgs.fromBundle(it.get()).urlKey, get(), get(), get(), get(), get(), get(), get(), get(), get<CartProductUpdater>(), get(), get()) }
    factoryOf(::SubstitutionStateMapper)
    factoryOf(::ComponentHolderW)
    factoryOf(::ComponentHolderB)
    factoryOf(::ShippingMethodSelector)
    factoryOf(::DeliveryIntervalLoader)
    factoryOf(::InstallmentLoader)
    factoryOf(::HistoryProvider)
    factoryOf(::FavoritesProvider)
    factoryOf(::PhoneVerifier)
    factoryOf(::OrdersProvider)
    factoryOf(::CartProvider)
    factoryOf(::CartHolder)
    factoryOf(::ComponentWithStore)
    factoryOf(::PaymentSessionProvider)
    factoryOf(::RepositoryBundle)
    factoryOf(::ProviderRegistry)
    factoryOf(::ServiceBundle)
    factoryOf(::CatalogProvider)
    factoryOf(::DistrictOffersProvider)
    factoryOf(::RatingProvider)
    factoryOf(::WishlistProvider)
    factoryOf(::ConfigHolder)
    factoryOf(::ConfigWrapper)
    factoryOf(::KeyHolder)
    // ProductSearchService has no import, so this name means the class in app.di.
    // repository.ProductSearchService, further down, is a different class and is registered on its
    // own.
    factoryOf(::ProductSearchService)
    factoryOf(::SendGiftCardViewModel)
    factoryOf(::PaymentRepository)
    // The imported app.cart.sync NotificationRepository takes one dependency. The app.di class on
    // the next line takes none and is written with its full name. The two are keyed by different
    // classes, so both definitions stand.
    factory { NotificationRepository(get()) }
    factory { app.di.NotificationRepository() }
    factoryOf(::SearchRepository)
    factoryOf(::CartItemRequest)
    factoryOf(::ConfigStore)
    factoryOf(::CartProductUpdater)
    factoryOf(::FavoriteToggler)
    factoryOf(::WishlistManager)
    factoryOf(::AuthRepository)
    factoryOf(::OrderDetailsFetcher)
    // viewModel ties the instance to the ViewModelStoreOwner that asks for it, so it outlives
    // configuration changes there. All twelve arguments are resolved by type in constructor order,
    // so two parameters of the same type could be swapped without any error.
    viewModel { CartViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factoryOf(::ShippingRepository)
    factoryOf(::UserSession)
    factoryOf(::AuthorizedFetcher)
    factoryOf(::Placeholder)
    factoryOf(::PhoneVerificationRepository)
    factoryOf(::PhoneRepository)
    factoryOf(::DeliveryMapper)
    factoryOf(::HistoryHolder)
    factoryOf(::ComponentHolderP)
    factoryOf(::ProviderMarker)
    factoryOf(::DefaultLocationSetter)
    factoryOf(::RegionRepository)
    factoryOf(::CityRepository)
    factoryOf(::DistrictRepository)
    factoryOf(::AddressLocationConverter)
    factoryOf(::ProductCategoryProvider)
    factoryOf(::TokenFetcher)
    factoryOf(::ProductSearchHandler)
    factoryOf(::AddressSaver)
    factoryOf(::RepoHolder)
    factoryOf(::SettingsHolder)
    // This is app.flow3.UserHolder. The app.cart.sync class with the same simple name is
    // registered further down by its full name.
    factoryOf(::UserHolder)
    factoryOf(::CachedFetchProvider)
    factoryOf(::QueryFetcher)
    factoryOf(::MapRepository)
    // The explicit type argument keys this entry as the imported app.cart.sync ApiClient.
    // repository.ApiClient is another class with its own definition near the end of the module.
    factory<ApiClient> { ApiClient(get()) }
    factory<ComponentHolderL> { ComponentHolderL(get()) }
    factoryOf(::EventBus)
    factory<LocalStore> { LocalStore(get()) }
    factoryOf(::MessageHolder)
    factoryOf(::AuthInterceptor)
    factoryOf(::TokenRefresher)
    factoryOf(::ComponentHolderK)
    factoryOf(::ContextHolder)
    factoryOf(::ComponentHolderP2)
    factoryOf(::ComponentHolderH)
    factoryOf(::ComponentHolderJ)
    factoryOf(::ComponentHolderC)
    // ServiceHolder is the import alias of app.cart.sync.OrderFlowHolder. Aliases exist only in
    // source, so consumers must request OrderFlowHolder to receive this.
    factoryOf(::ServiceHolder)
    factoryOf(::HistoryFlowFactory)
    factoryOf(::PageLoader)
    factoryOf(::CartItemSyncer)
    // These four entries use full names because their classes are not imported. Each is keyed by
    // that exact class.
    factory { repository.ProductsRepository(get(), get()) }
    factory { repository.ProductSearchService(get(), get()) }
    factory { search.RecentSearchStore(get()) }
    factory { app.cart.sync.AuthorizedProductsFetcher(get()) }
    factoryOf(::OrderListMapper)
    factoryOf(::CartFlow)
    factoryOf(::CartLineEditor)
    // As a single, every consumer of CartItemsProvider shares one instance, built on first
    // request. Any state it holds is seen by every screen for as long as the Koin context lives.
    single { CartItemsProvider(get()) }
    // A request for CartTotalsCalculator receives an OrderTotalLimit. No entry in this module is
    // keyed by OrderTotalLimit, so asking for that class by name does not match this definition.
    factory<CartTotalsCalculator> { OrderTotalLimit(get()) }
    factoryOf(::LocationRequest2)
    factoryOf(::CartNavigator)
    factoryOf(::AppNavigator)
    // createdAtStart builds this navigator as soon as the Koin context starts.
    // androidApplication() supplies the Application, so the Koin setup must have been given an
    // Android context, or startup fails here rather than later.
    single(createdAtStart = true) { com.app.features.substitution.AppRouteNavigator(androidApplication()) }
    // Both cancel services are built with no arguments and kept as one shared instance each.
    single { CancelReasonsService() }
    single { CancelOrderService() }
    // singleOf gives ConfigProvider one shared instance, unlike ConfigHolder, ConfigWrapper and
    // ConfigStore above, which are rebuilt on every request.
    singleOf(::ConfigProvider)
    factoryOf(::ElectronicsValidator)
    factoryOf(::BalanceHolder)
    factoryOf(::GiftCardDependencies)
    factoryOf(::LannoTixRequestFactory)
    factoryOf(::ReviewAndPayDependencies)
    // The lambda returns ThankYouRouter as it stands and constructs nothing, so every request gets
    // that same reference.
    single { ThankYouRouter }
    factoryOf(::AddressRepository)
    factoryOf(::EmptyState)
    factoryOf(::ActiveOrdersObserver)
    factoryOf(::CartRepo)
    factoryOf(::ProfileRequest)
    factoryOf(::EmptyMarker)
    factoryOf(::ProfileFetcher)
    factoryOf(::RepoWrapper)
    factoryOf(::CartObserver)
    factoryOf(::OrderAggregate)
    factoryOf(::UserWrapper)
    // This is app.cart.sync.SessionHolder. app.flow3.SessionHolder is imported as
    // FlowSessionHolder and is registered a few lines below under its own class.
    factoryOf(::SessionHolder)
    factoryOf(::CheckoutDeps)
    factoryOf(::PreferencesOwner)
    factoryOf(::TokenHolder)
    factoryOf(::FlowSessionHolder)
    factoryOf(::StateHolder)
    // This is written with its full name so it does not clash with the imported
    // app.flow3.UserHolder.
    factory { app.cart.sync.UserHolder(get()) }
    factoryOf(::HomeContentLoader)
    factoryOf(::OrderNumbersLoader)
    factoryOf(::InstructionRequirements)
    factoryOf(::OrderStatusObserver)
    factoryOf(::DeliveryDetailsRepository)
    factoryOf(::TransitionsRouter)
    // One definition answers requests for OrdersUplink, UplinkOrders and OrderRouteGate. Because
    // it is a factory, each request under any of these types builds a separate OrdersUplink, so a
    // caller using one type does not share state with a caller using another.
    factory { OrdersUplink(get(), get()) } binds arrayOf(UplinkOrders::class, OrderRouteGate::class)
    factoryOf(::ItemsObserver)
    factoryOf(::WishlistRepository)
    // OrderConfirmationUiModel is not imported, so this is the class from app.di. singleOf makes
    // every consumer share one instance.
    singleOf(::OrderConfirmationUiModel)
    // The substitution screen's gateways (ProductReplacementViewModel), all on the app's GraphQL session.
    factory { repository.ApiClient(get()) }
    // The substitution entries from here down are factories, so each gateway is rebuilt every time
    // it is injected.
    factoryOf(::SubstitutionConfigProvider)
    factoryOf(::SubstitutionRepository)
    factoryOf(::SuggestionsRepository)
    factoryOf(::ReplacementApi)
    factoryOf(::CartApi)
    factoryOf(::ProductApi)
    factoryOf(::OptionsApi)
    factoryOf(::PricingApi)
    factoryOf(::StockApi)
    // This is written with its full name because repository.CartRepository is not imported. It is
    // keyed separately from app.cart.sync.CartRepo, which is registered above.
    factory { repository.CartRepository(get()) }
    factoryOf(::BundleRepository)
}
