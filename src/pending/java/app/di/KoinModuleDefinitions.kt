/*
 * Registers the app's dependency graph with Koin in five modules: startup, data, messaging, core
 * and view models. They must all be loaded into the same Koin application. Each bare get() is
 * resolved only when its definition is first requested, by the type of the constructor parameter
 * it fills. Because of that, declaration order inside or across modules does not matter, but a
 * type with no definition in any loaded module fails at that moment rather than at startup.
 * Definitions use single for one shared instance per container, factory for a new instance per
 * request, and scoped for one instance per open named scope.
 */
package app.di

import app.account.AccountViewModel
import app.screens.AnalyticsScreenMapper
import branddetails.BrandDetailsViewModel
import brands.BrandsViewModel
import category.CategoryProductsViewModel
import com.app.core.db.AppDatabase
import com.app.feat_about.about_app.AboutAppViewModel
import com.app.features.account_settings.AccountStore
import com.app.features.account_settings.edit.UpdateInfoViewModel
import com.app.features.add_rating.AddRatingViewModel
import com.app.features.address.AddressViewModel
import com.app.features.addresses.AddressesViewModel
import com.app.features.auth.register.RegisterViewModel
import com.app.features.auth.reset.ResetViewModel
import com.app.features.cancelreasons.CancelReasonsViewModel
import com.app.features.cart.CartViewModel
import com.app.features.cart.addcomment.AddCommentViewModel
import com.app.features.checkout.CheckoutViewModel
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetViewModel
import com.app.features.compare_products.listing.CompareProductsListingViewModel
import com.app.features.faqs.FaqsViewModel
import com.app.features.filter.FiltersViewModel
import com.app.features.form.FormViewModel
import com.app.features.home.HomeViewModel
import com.app.features.my_saved_cards.MySavedCardsViewModel
import com.app.features.notifications_listing.NotificationsViewModel
import com.app.features.onboarding.RegionsViewModel
import com.app.features.orderdetails.OrderDetailsViewModel
import com.app.features.orderrating.OrderRatingViewModel
import com.app.features.orders.OrdersViewModel
import com.app.features.product.ProductListViewModel
import com.app.features.reviews.ReviewsListingViewModel
import com.app.features.settings.SettingsViewModel
import com.app.features.splash.SplashViewModel
import com.app.features.store_locator.StoreLocatorViewModel
import com.app.features.substitution.ProductReplacementViewModel
import com.dalderel.categories_feat_ui.CategoryListViewModel
import config.AppConfiguration2
import coupons.CouponsViewModel
import crash.CrashReporter
import currency.CurrencyFormatter
import deliveryslots.DeliverySlotsViewModel
import giftcard.GiftCardViewModel
import giftcardlisting.GiftCardsListingViewModel
import history.HistoryViewModel
import http.HttpClientProvider
import language.LanguageSelectionViewModel
import launch.LaunchRouter
import local.AddressLocalDataSource
import local.CartLocalDataSource
import local.LocalCache
import local.NotificationLocalDataSource
import local.ProductLocalDataSource
import local.SearchLocalDataSource
import locale.LocaleManager
import location.LocationRepository
import app.logging.Logger2
import login.LoginViewModel
import app.loyalty.LoyaltyViewModel
import app.map.MapViewModel
import messaging.MessageHandler
import network.RequestBuilder
import notificationsettings.NotificationSettingsViewModel
import app.orderconfirmation.OrderConfirmationViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.auth.verification.OtpVerificationViewModel
import app.giftcards.reviewandpay.PaymentViewModel
import preferences.Preferences
import app.product.merge.ProductDetailPresenter
import productdetails.ProductDetailsViewModel
import profile.ProfileViewModel
import app.viewmodel.PromoCodeViewModel
import push.PushTokenManager
import quickorder.QuickOrderViewModel
import referral.ReferralViewModel
import remote.ApiClient
import remote.RemoteConfigSource
import remote.RemoteDataSource
import repository.AddressRepository
import app.garvorio.BrandRepository
import app.cart.CartRepository
import app.garvorio.CategoryRepository
import app.garvorio.CouponRepository
import repository.FaqRepository
import app.garvorio.HomeRepository
import repository.NotificationRepository
import repository.OrderRepository
import app.garvorio.OtpRepository
import repository.PaymentRepository
import repository.ProductRepository
import repository.RegionRepository
import repository.ReviewRepository
import repository.SettingsRepository
import repository.StoreRepository
import app.garvorio.UserRepository
import repository.WishlistRepository
import search.SearchRepository
import search.SearchViewModel
import session.SessionManager
import shipping.ShippingViewModel
import startup.AppInitializer
import stores.StoresViewModel
import tracking.EventTracker
import tracking.ScreenTracker
import app.tutorial.TutorialViewModel
import wallet.WalletViewModel
import wishlist.WishlistViewModel
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsViewModel as CartOutOfStockProductsViewModel
import com.app.features.outofstockproducts.OutOfStockProductsViewModel as OutOfStockListViewModel

/**
 * Startup wiring: the holder and initializer are shared for the container's lifetime, while the
 * router is rebuilt on every injection.
 */
val startupModule = module {
    // Declared with single, so every consumer receives the same holder and sees any state kept in
    // it.
    single { PipelineHolder() }
    single { AppInitializer(get()) }
    // Declared with factory, so each injection builds a new router and nothing is carried over
    // between launches through Koin.
    factory { LaunchRouter(get()) }
}

/**
 * Most repositories and data sources here are factories, so each consumer gets its own instance.
 * Only the HTTP client provider, settings repository, API client, database and cart repository are
 * single and shared by all consumers.
 */
val dataModule = module {
    factory { RequestBuilder(get()) }
    factory { SearchRepository(get()) }
    factory { ProductRepository(get()) }
    // Kept single so every request builder and data source that asks for it gets the same provider
    // instead of building another.
    single { HttpClientProvider(get()) }
    factory { CategoryRepository(get()) }
    factory { StoreRepository(get()) }
    single { SettingsRepository(get()) }
    factory { BrandRepository(get()) }
    factory { CouponRepository(get()) }
    factory { OrderRepository(get()) }
    factory { HomeRepository(get()) }
    factory { LocationRepository(get()) }
    factory { UserRepository(get()) }
    factory { RemoteDataSource(get()) }
    // Single so the API client is created at most once per Koin container, on its first injection.
    single { ApiClient(get()) }
    factory { RemoteConfigSource(get()) }
    factory { OtpRepository(get()) }
    factory { AddressRepository(get()) }
    factory { ReviewRepository(get()) }
    // Wrapping the factory call in single means Koin runs getInstance only once and caches its
    // result for every later lookup.
    single { AppDatabase.getInstance(get()) }
    factory { CartLocalDataSource(get()) }
    factory { ProductLocalDataSource(get()) }
    factory { SearchLocalDataSource(get()) }
    factory { AddressLocalDataSource(get()) }
    factory { NotificationLocalDataSource(get()) }
    factory { NotificationRepository(get()) }
    // Single with two dependencies, passed in constructor order. Every view model that injects it
    // shares one repository instance rather than a copy.
    single { CartRepository(get(), get()) }
    factory { FaqRepository(get()) }
    factory { WishlistRepository(get()) }
    factory { PaymentRepository(get()) }
    factory { RegionRepository(get()) }
}

/**
 * The push token manager is shared, while each message handler request builds a new handler.
 */
val messagingModule = module {
    single { PushTokenManager(get()) }
    factory { MessageHandler(get()) }
}

/**
 * Every definition in this module is single, so each of these services exists once per Koin
 * container and is created lazily on first use.
 */
val coreModule = module {
    single { AppConfiguration2(get()) }
    single { SessionManager(get()) }
    single { LocaleManager(get()) }
    single { AppStateHolder(get()) }
    // Takes no dependencies, so resolving it can never fail on a missing definition.
    single { Logger2() }
    single { Preferences(get()) }
    single { CurrencyFormatter(get()) }
    single { EventTracker(get()) }
    single { CrashReporter(get()) }
    single { AnalyticsScreenMapper() }
    single { LocalCache(get()) }
    single { ScreenTracker(get()) }
}

/**
 * View models are declared with plain factory rather than a lifecycle-aware definition. Koin keeps
 * no reference to them and returns a new instance on every request; any retention across screens
 * or configuration changes has to come from the caller.
 */
val viewModelModule = module {
    factory {
        // Named arguments bind by parameter name, but each get() is still resolved by that
        // parameter's type, so renaming a constructor parameter breaks this call while reordering
        // parameters does not.
        SplashViewModel(
            authRepository = get(),
            analyticsTracker = get(),
            appConfig = get()
        )
    }
    factory { SearchViewModel(get(), get()) }
    // Four positional get() calls; each takes its type from the constructor parameter in the same
    // position, so adding or changing a parameter means updating the count here.
    factory { StoreLocatorViewModel(get(), get(), get(), get()) }
    factory { WishlistViewModel(get()) }
    factory { BrandsViewModel(get()) }
    factory { AddRatingViewModel(get()) }
    factory {
        RegionsViewModel(
            context = get(),
            authRepository = get(),
            data = get()
        )
    }
    factory { ReviewsListingViewModel(get(), get()) }
    factory { UpdateInfoViewModel(get(), get()) }
    factory {
        HomeViewModel(
            context = get(),
            authRepository = get(),
            cartRepository = get(),
            analyticsTracker = get(),
            appConfig = get()
        )
    }
    factory { CategoryProductsViewModel(get()) }
    factory { BrandDetailsViewModel(get(), get(), get(), get(), get()) }
    factory { CouponsViewModel(get()) }
    factory { CategoryListViewModel(get(), get()) }
    factory { ProductListViewModel(get(), get(), get(), get()) }
    factory { ProductDetailsViewModel(get(), get(), get(), get(), get()) }
    factory { ProfileViewModel(get()) }
    factory { SettingsViewModel(get()) }
    factory { FiltersViewModel(get(), get()) }
    factory { AccountStore(get(), get()) }
    // Seven positional dependencies. This list must match the constructor's parameter count
    // exactly, or the module no longer compiles.
    factory { CartViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // The cart's out-of-stock view model is the aliased import; its constructor takes no
    // arguments, so no get() is needed.
    factory { CartOutOfStockProductsViewModel() }
    factory { LoginViewModel(get(), get(), get()) }
    factory { RegisterViewModel(get(), get(), get()) }
    factory { OrdersViewModel(get(), get()) }
    factory { OtpVerificationViewModel(get(), get(), get()) }
    factory { AddressesViewModel(get(), get(), get(), get()) }
    factory { NotificationSettingsViewModel(get()) }
    factory { AddressViewModel(get(), get(), get()) }
    // Only obtainable from a scope created with the Checkout qualifier; each such scope holds one
    // view model until it is closed, and asking for it from the root scope fails.
    scope(named("Checkout")) {
        scoped { CheckoutViewModel(get(), get(), get(), get(), get(), get(), get()) }
    }
    factory { PaymentViewModel(get(), get(), get()) }
    factory { WalletViewModel(get(), get(), get()) }
    factory { OrderDetailsViewModel(get(), get(), get(), get()) }
    // Same rule as Checkout: one replacement view model per open scope with this qualifier,
    // discarded when that scope is closed.
    scope(named("Replacement")) {
        scoped { ProductReplacementViewModel(get(), get()) }
    }
    factory { ProductDetailPresenter(get(), get()) }
    factory { ResetViewModel(get(), get()) }
    factory { MapViewModel(get(), get()) }
    factory { LanguageSelectionViewModel(get(), get()) }
    factory { FaqsViewModel(get(), get()) }
    factory { ShippingViewModel(get()) }
    factory { AboutAppViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory { FormViewModel(get()) }
    factory { GiftCardsListingViewModel(get(), get(), get(), get(), get()) }
    factory { NotificationsViewModel(get(), get()) }
    // Built with no dependencies, so each request simply constructs a fresh instance.
    factory { OrderRatingViewModel() }
    factory { CancelReasonsViewModel(get()) }
    factory { AddCommentViewModel(get(), get()) }
    factory { PromoCodeViewModel(get(), get(), get()) }
    factory { CompareBottomSheetViewModel(get()) }
    factory { CompareProductsListingViewModel(get()) }
    factory { MySavedCardsViewModel(get(), get()) }
    // Uses the second alias. Both imported classes are named OutOfStockProductsViewModel but live
    // in different packages, and Koin keys definitions by the real class, so the two registrations
    // do not clash.
    factory { OutOfStockListViewModel(get(), get(), get()) }
    factory { AccountViewModel(get(), get(), get()) }
    factory { TutorialViewModel(get()) }
    factory { GiftCardViewModel(get()) }
    factory { HistoryViewModel(get(), get()) }
    factory { DeliverySlotsViewModel(get()) }
    factory { StoresViewModel(get()) }
    factory { OrderConfirmationViewModel(get(), get()) }
    factory { ReferralViewModel(get(), get()) }
    factory { LoyaltyViewModel(get(), get()) }
    factory { QuickOrderViewModel(get()) }
}

// Ignores its argument and always yields 300.
val fixedLongValue: (Any?) -> Long = { 300L }
