package app.di

import app.navigation.AddressPickerViewModel
import app.analytics.AnalyticsTracker
import app.dispatch2.LetterBrandsViewModel
import app.cart.CartRepository
import com.app.features.checkout.CheckoutViewModel
import com.app.core.enums.OrderConfirmationMode
import com.app.core.enums.OrdersPageMode
import com.app.core.enums.PhoneNumberMode
import com.app.core.enums.VerificationMode
import com.app.core.models.AppShippingAddress
import com.app.core.models.DefaultLocation
import com.app.feat_about.about_app.AboutAppViewModel
import com.app.features.address.AddressMode
import com.app.features.address.AddressViewModel
import com.app.features.addresses.AddressesViewModel
import com.app.features.auth.register.RegisterViewModel
import com.app.features.auth.reset.ResetViewModel
import com.app.features.cancelreasons.CancelReasonsViewModel
import com.app.features.cart.addcomment.AddCommentViewModel
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsViewModel
import com.app.features.faqs.FaqsViewModel
import com.app.features.form.FormViewModel
import com.app.features.notifications_listing.NotificationsViewModel
import com.app.features.orderdetails.OrderDetailsViewModel
import com.app.features.orderrating.OrderRatingViewModel
import com.app.features.orders.OrdersViewModel
import com.app.features.splash.SplashViewModel
import com.app.features.store_locator.StoreLocatorViewModel
import app.common.OrderController
import config.AppConfiguration2
import configuration.ConfigViewModel
import app.cart.sync.AccountHolder
import domain.AddressMapper
import domain.AddressRepository
import app.cart.sync.AddressRequest
import app.cart.sync.AddressSaver
import app.cart.sync.ApiClient
import app.cart.sync.ApiHolder
import app.cart.sync.AuthRequest
import app.cart.sync.AuthorizedFetcher
import app.cart.sync.BillingClient
import domain.BrandsRepository
import app.cart.sync.CachedFetchProvider
import app.cart.sync.CartHolder
import app.cart.sync.CartItemRequest
import app.cart.sync.CartItemSyncer
import app.cart.sync.CartProductUpdater
import app.cart.sync.CartSource
import domain.CartUpdater
import app.cart.sync.CartWrapper
import domain.CategoryRepository
import app.cart.sync.CheckoutSource
import app.cart.sync.CityRepository
import app.cart.sync.ClientSetHolder
import app.cart.sync.ConfigWrapper
import domain.CountryRepository
import app.cart.sync.CustomerFetcher
import app.cart.sync.DefaultLocationSetter
import app.cart.sync.DistrictRepository
import app.cart.sync.EnvironmentValueLoader
import domain.FaqsRepository
import app.cart.sync.FavoriteToggler
import app.cart.sync.FcmTokenRegistrar
import domain.FilterOptions
import app.giftcard.HistoryHolder
import app.cart.sync.ItemsObserver
import app.cart.sync.KeyHolder
import app.cart.sync.LocalStore
import domain.LocationProvider
import domain.LocationRepository
import domain.LocationRequest
import app.cart.sync.LocationSource
import app.cart.sync.LoginFlag
import app.cart.sync.NotificationHolder
import app.cart.sync.OrderListHolder
import app.cart.sync.OrderNumbersLoader
import domain.OtpTimer
import domain.PermissionChecker
import domain.PhoneFormatter
import app.cart.sync.PhoneVerificationRepository
import app.garvorio.Placeholder
import app.cart.sync.PreferenceListRemover
import domain.ProductDataSource
import app.cart.sync.ProductSearchHandler
import app.cart.sync.QueryFetcher
import app.cart.sync.RegionHolder
import app.cart.sync.RegionRepository
import app.cart.sync.ReportService
import domain.ReviewsRepository
import app.cart.sync.SearchIndex
import app.cart.sync.SessionManager
import app.cart.sync.SessionWrapper
import app.cart.sync.SettingsWrapper
import app.cart.sync.ShippingRepository
import app.cart.sync.StatusHolder
import domain.StockChecker
import domain.StoreCode
import domain.StoreLocatorRepository
import domain.StoreRepository
import domain.SyncScheduler
import app.home.HomeViewModel
import app.bitmap.IdentifierViewModel
import app.login.LoginFlowState
import loginflag.LoginFlagViewModel
import app.orderconfirmation.OrderConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import phone.PhoneCodeProvider
import phone.PhoneNumberValidator
import app.features.util.PhoneRepository
import u5.PhoneNumberViewModel
import preferences.PreferencesStore
import app.product.merge.ProductDetailPresenter
import recommendations.BannerRepository
import recommendations.ProductRecommender
import app.garvorio.AppConfigReader
import app.garvorio.HomeRepository
import app.garvorio.ItemIdsProvider
import app.garvorio.OtpRepository
import app.garvorio.PreferencesHolder
import app.garvorio.StoreLocationRepository
import app.garvorio.UriHolder
import app.garvorio.UserRepository
import savedcards.SavedCardsViewModel
import settings.PreferencesViewModel
import tracking.ConfirmationTracker
import app.auth.verification.OtpVerificationViewModel

/**
 * Koin definition body whose kind picks the one ViewModel class to build. Kinds 0 through 28 each
 * map to one class; any other value, negative ones included, falls into the else branch and builds
 * an IdentifierViewModel instead of failing, so a wrong kind is not detected here.
 */
class ViewModelFactory(
    val kind: Int,
) : (Scope, ParametersHolder) -> Any {

    /**
     * Builds a new instance on every call. Each scope.get resolves by class key from the given
     * scope, and Koin throws if no definition matches that key, so one missing dependency stops
     * the whole ViewModel from being created. Runtime parameters are read by position, so callers
     * must pass them in the order the indexes below show. Passing fewer parameters than a branch
     * reads makes creation fail. Kinds that read no parameters ignore any that are passed.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = when (kind) {
        // Takes no runtime parameters. cartRepository is resolved from the CartProductUpdater key.
        0 -> {
            // kind=0: OutOfStockProductsViewModel(appConfiguration, cartRepository, favoritesRepository, stockCheckerUseCase, analyticsTracker)
            OutOfStockProductsViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                cartRepository = scope.get(CartProductUpdater::class, null, null),
                favoritesRepository = scope.get(FavoriteToggler::class, null, null),
                analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
                stockCheckerUseCase = scope.get(StockChecker::class, null, null),
            )
        }
        // storeCode comes from the StoreCode definition here. Kinds 2, 6, 8, 13 and 28 take their
        // store code or key holder from KeyHolder instead, so both definitions must exist for all
        // of these kinds to build.
        1 -> {
            // kind=1: LoginFlowState(appConfiguration, otpRepository, notificationHolder, storeCode, phoneFormatter, countryRepository)
            LoginFlowState(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                otpRepository = scope.get(OtpRepository::class, null, null),
                notificationHolder = scope.get(NotificationHolder::class, null, null),
                storeCode = scope.get(StoreCode::class, null, null),
                countryRepository = scope.get(CountryRepository::class, null, null),
                phoneFormatter = scope.get(PhoneFormatter::class, null, null),
            )
        }
        // Unlike kind 1, storeCode here is resolved from the KeyHolder key.
        2 -> {
            // kind=2: RegisterViewModel(appConfiguration, phoneCodeProvider, regionRepository, cityRepository, districtRepository, storeCode, analyticsTracker)
            RegisterViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                phoneCodeProvider = scope.get(PhoneCodeProvider::class, null, null),
                analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
                storeCode = scope.get(KeyHolder::class, null, null),
                regionRepository = scope.get(RegionRepository::class, null, null),
                cityRepository = scope.get(CityRepository::class, null, null),
                districtRepository = scope.get(DistrictRepository::class, null, null),
            )
        }
        // Requires an OrdersPageMode at index 0. requestOrdersUseCase is resolved from the
        // LocationRequest key.
        3 -> {
            // kind=3: OrdersViewModel(appConfiguration, ordersPageMode, requestOrdersUseCase)
            OrdersViewModel(
                ordersPageMode = parameters.elementAt(0, OrdersPageMode::class),
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                requestOrdersUseCase = scope.get(LocationRequest::class, null, null),
            )
        }
        4 -> {
            // kind=4: CheckoutViewModel(appConfiguration, checkoutSource)
            CheckoutViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                checkoutSource = scope.get(CheckoutSource::class, null, null),
            )
        }
        5 -> {
            // kind=5: AddressesViewModel(appConfiguration, addressRepository, addressMapper)
            AddressesViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                addressRepository = scope.get(AddressRepository::class, null, null),
                addressMapper = scope.get(AddressMapper::class, null, null),
            )
        }
        // Takes no runtime parameters. saveLoginStatusUseCase comes from the UserSession key here,
        // from SessionManager in kind 13 and from Placeholder in kind 24.
        6 -> {
            // kind=6: SplashViewModel(appConfiguration, otpRepository, storeRepository, getCustomerDetailsUseCase, locationRepository, permissionChecker, storeCodeHolder, saveLoginStatusUseCase, preferencesRepository, settingsRepository, analyticsTracker)
            SplashViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                otpRepository = scope.get(OtpRepository::class, null, null),
                storeRepository = scope.get(StoreRepository::class, null, null),
                getCustomerDetailsUseCase = scope.get(AuthorizedFetcher::class, null, null),
                locationRepository = scope.get(LocationRepository::class, null, null),
                permissionChecker = scope.get(PermissionChecker::class, null, null),
                storeCodeHolder = scope.get(KeyHolder::class, null, null),
                saveLoginStatusUseCase = scope.get(UserSession::class, null, null),
                preferencesRepository = scope.get(PreferencesStore::class, null, null),
                settingsRepository = scope.get(UriHolder::class, null, null),
                analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
            )
        }
        7 -> {
            // kind=7: PreferencesViewModel(appConfiguration, repository)
            PreferencesViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                repository = scope.get(PreferencesHolder::class, null, null),
            )
        }
        8 -> {
            // kind=8: AddressViewModel(settingsRepository, mode, storeLocationRepository, regionRepository, cityRepository, districtRepository, productSearchHandler, addressSaver, selectedAddress, addressMode, defaultLocation, keyHolder, defaultLocationSetter, appConfiguration)
            val mode = parameters.elementAt<AddressMode>(0, AddressMode::class)
            // Expects three parameters in order: an AddressMode at index 0, an AppShippingAddress
            // at 1 and a DefaultLocation at 2.
            AddressViewModel(
                mode = mode,
                selectedAddress = parameters.elementAt(1, AppShippingAddress::class),
                defaultLocation = parameters.elementAt(2, DefaultLocation::class),
                storeLocationRepository = scope.get(StoreLocationRepository::class, null, null),
                productSearchHandler = scope.get(ProductSearchHandler::class, null, null),
                addressSaver = scope.get(AddressSaver::class, null, null),
                cityRepository = scope.get(CityRepository::class, null, null),
                regionRepository = scope.get(RegionRepository::class, null, null),
                districtRepository = scope.get(DistrictRepository::class, null, null),
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                keyHolder = scope.get(KeyHolder::class, null, null),
                defaultLocationSetter = scope.get(DefaultLocationSetter::class, null, null),
                settingsRepository = scope.get(UserRepository::class, null, null),
                addressMode = mode,
            )
        }
        9 -> {
            // kind=9: StoreLocatorViewModel(appConfiguration, repository, filterOptions)
            StoreLocatorViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                repository = scope.get(StoreLocatorRepository::class, null, null),
                filterOptions = scope.get(FilterOptions::class, null, null),
            )
        }
        10 -> {
            // kind=10: SavedCardsViewModel(appConfiguration)
            SavedCardsViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
            )
        }
        // Index 0 is checked only as a List. Its element type is erased at run time, so a list of
        // the wrong element type passes here and fails only when an element is used. Index 1 must
        // be an OrderConfirmationMode.
        11 -> {
            // kind=11: OrderConfirmationViewModel(appConfiguration, orderNumbersLoader, orderIdsList, cartItemsObserver, confirmationTracker, orderConfirmedController, wasOrderFromBuyNowMode, userRepository)
            OrderConfirmationViewModel(
                orderIdsList = parameters.elementAt(0, List::class),
                wasOrderFromBuyNowMode = parameters.elementAt(1, OrderConfirmationMode::class),
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                orderNumbersLoader = scope.get(OrderNumbersLoader::class, null, null),
                userRepository = scope.get(UserRepository::class, null, null),
                cartItemsObserver = scope.get(ItemsObserver::class, null, null),
                confirmationTracker = scope.get(ConfirmationTracker::class, null, null),
                orderConfirmedController = scope.get(OrderController::class, null, null),
            )
        }
        // Requires the order document id as a String at index 0. cartRepository comes from
        // CartRepository here, whereas kind 25 uses CartSource.
        12 -> {
            // kind=12: OrderDetailsViewModel(appConfiguration, orderNumbersLoader, orderDocId, cartRepository, cartItemsObserver, confirmationTracker, orderConfirmedController, analyticsTracker)
            OrderDetailsViewModel(
                orderDocId = parameters.elementAt(0, String::class),
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                orderNumbersLoader = scope.get(OrderNumbersLoader::class, null, null),
                cartRepository = scope.get(CartRepository::class, null, null),
                cartItemsObserver = scope.get(ItemsObserver::class, null, null),
                confirmationTracker = scope.get(ConfirmationTracker::class, null, null),
                orderConfirmedController = scope.get(OrderController::class, null, null),
                analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
            )
        }
        13 -> {
            // kind=13: ProductDetailPresenter(appConfiguration, productHandle, productDataSource, recommendedProductsRepository, saveLoginStatusUseCase, billingClient, userSession, localStore, statusHolder, preferenceListRemover, keyHolder, sessionWrapper, cartUpdater, favoriteToggler, stockCheckerUseCase)
            val productHandle = parameters.elementAt<String>(0, String::class)
            parameters.elementAt<Boolean>(1, Boolean::class)
            // The refresh flag is read once, when the presenter is built. A later change to
            // isCartRefreshedFlow does not swap the updater this presenter already holds; only a
            // newly created presenter picks the other implementation.
            val isCartRefreshed = scope.get<OrderController>(OrderController::class, null, null).isCartRefreshedFlow.value
            // productHandle is the String at index 0. userSession comes from the UserSession key,
            // while saveLoginStatusUseCase in this branch comes from SessionManager.
            ProductDetailPresenter(
                productHandle = productHandle,
                productDataSource = scope.get(ProductDataSource::class, null, null),
                recommendedProductsRepository = scope.get(HomeRepository::class, null, null),
                userSession = scope.get(UserSession::class, null, null),
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                // the cart updater implementation depends on the current cart refresh state
                cartUpdater = if (isCartRefreshed) {
                    // Resolved by the CartItemSyncer key but used as a CartUpdater. The object
                    // behind that key must implement CartUpdater, or creation fails when the value
                    // is passed on.
                    scope.get<CartUpdater>(CartItemSyncer::class, null, null)
                } else {
                    // Same contract for the CartProductUpdater key, which kind 0 also resolves for
                    // its cartRepository.
                    scope.get<CartUpdater>(CartProductUpdater::class, null, null)
                },
                favoriteToggler = scope.get(FavoriteToggler::class, null, null),
                localStore = scope.get(LocalStore::class, null, null),
                statusHolder = scope.get(StatusHolder::class, null, null),
                preferenceListRemover = scope.get(PreferenceListRemover::class, null, null),
                saveLoginStatusUseCase = scope.get(SessionManager::class, null, null),
                billingClient = scope.get(BillingClient::class, null, null),
                keyHolder = scope.get(KeyHolder::class, null, null),
                sessionWrapper = scope.get(SessionWrapper::class, null, null),
                stockCheckerUseCase = scope.get(StockChecker::class, null, null),
            )
        }
        14 -> {
            // kind=14: ResetViewModel(appConfiguration, configWrapper)
            ResetViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                configWrapper = scope.get(ConfigWrapper::class, null, null),
            )
        }
        // Requires a VerificationMode at index 0 and a String id at index 1.
        15 -> {
            // kind=15: OtpVerificationViewModel(otpRepository, productSearchHandler, phoneRepository, customerFetcher, phoneNumberValidator, otpTimer, verificationMode, defaultLocationSetter, id, locationSource, appConfiguration)
            OtpVerificationViewModel(
                verificationMode = parameters.elementAt(0, VerificationMode::class),
                id = parameters.elementAt(1, String::class),
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                otpRepository = scope.get(OtpRepository::class, null, null),
                productSearchHandler = scope.get(ProductSearchHandler::class, null, null),
                phoneRepository = scope.get(PhoneRepository::class, null, null),
                phoneNumberValidator = scope.get(PhoneNumberValidator::class, null, null),
                otpTimer = scope.get(OtpTimer::class, null, null),
                customerFetcher = scope.get(CustomerFetcher::class, null, null),
                locationSource = scope.get(LocationSource::class, null, null),
                defaultLocationSetter = scope.get(DefaultLocationSetter::class, null, null),
            )
        }
        // Requires a PhoneNumberMode at index 0, an AppShippingAddress at 1 and the subtotal as a
        // String at 2. The subtotal is passed on as text without parsing.
        16 -> {
            // kind=16: PhoneNumberViewModel(otpRepository, shippingRepository, phoneVerificationRepository, phoneNumberMode, locationShippingAddresses, subtotalGrandTotal, appConfiguration)
            PhoneNumberViewModel(
                phoneNumberMode = parameters.elementAt(0, PhoneNumberMode::class),
                locationShippingAddresses = parameters.elementAt(1, AppShippingAddress::class),
                subtotalGrandTotal = parameters.elementAt(2, String::class),
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                otpRepository = scope.get(OtpRepository::class, null, null),
                shippingRepository = scope.get(ShippingRepository::class, null, null),
                phoneVerificationRepository = scope.get(PhoneVerificationRepository::class, null, null),
            )
        }
        // Takes no runtime parameters. Many arguments are resolved from classes whose names differ
        // from the parameter names, for example getAwbNoUseCase from CategoryRepository. The class
        // key, not the parameter name, decides what is injected, so renaming a parameter changes
        // nothing here.
        17 -> {
            // kind=17: HomeViewModel(appConfiguration, cartRepository, homeRepository, localizedCacheRepository, queryCustomerUseCase, getAccessTokenUseCase, clientAddressMutation, clientAuthenticateNewUserMutation, scheduleCartSyncUseCase, clientSetupOneSignalBySubscriptionMutation, saveSearchModelsUseCase, getAccountDetailUseCase, getAppInventoryUseCase, getAwbNoUseCase, otpRepository, getStoreCodeUseCase, fetchCityAreaListUseCase, fetchCityListUseCase, getBannerProductListUseCase, homeRecommendedProductsUseCase, getStoreLocationUseCase, getSaveCardDetailsUseCase, preferencesRepository, saveLoginStatusUseCase, analyticsTracker, settingsRepository, productCollectionsRepository, getOpenOrdersCountUseCase, orderConfirmedController)
            HomeViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                cartRepository = scope.get(CartRepository::class, null, null),
                homeRepository = scope.get(HomeRepository::class, null, null),
                localizedCacheRepository = scope.get(CachedFetchProvider::class, null, null),
                getAccessTokenUseCase = scope.get(QueryFetcher::class, null, null),
                clientAddressMutation = scope.get(AddressRequest::class, null, null),
                clientSetupOneSignalBySubscriptionMutation = scope.get(ClientSetHolder::class, null, null),
                getAccountDetailUseCase = scope.get(ReviewsRepository::class, null, null),
                getAppInventoryUseCase = scope.get(AccountHolder::class, null, null),
                getAwbNoUseCase = scope.get(CategoryRepository::class, null, null),
                otpRepository = scope.get(OtpRepository::class, null, null),
                clientAuthenticateNewUserMutation = scope.get(AuthRequest::class, null, null),
                scheduleCartSyncUseCase = scope.get(SyncScheduler::class, null, null),
                saveSearchModelsUseCase = scope.get(NotificationHolder::class, null, null),
                getStoreCodeUseCase = scope.get(ItemIdsProvider::class, null, null),
                fetchCityAreaListUseCase = scope.get(EnvironmentValueLoader::class, null, null),
                fetchCityListUseCase = scope.get(FcmTokenRegistrar::class, null, null),
                getSaveCardDetailsUseCase = scope.get(AppConfigReader::class, null, null),
                getStoreLocationUseCase = scope.get(ApiHolder::class, null, null),
                getBannerProductListUseCase = scope.get(BannerRepository::class, null, null),
                homeRecommendedProductsUseCase = scope.get(ProductRecommender::class, null, null),
                preferencesRepository = scope.get(PreferencesStore::class, null, null),
                analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
                saveLoginStatusUseCase = scope.get(UserSession::class, null, null),
                queryCustomerUseCase = scope.get(CustomerFetcher::class, null, null),
                settingsRepository = scope.get(UserRepository::class, null, null),
                productCollectionsRepository = scope.get(UriHolder::class, null, null),
                getOpenOrdersCountUseCase = scope.get(OrderListHolder::class, null, null),
                orderConfirmedController = scope.get(OrderController::class, null, null),
            )
        }
        18 -> {
            // kind=18: FaqsViewModel(appConfiguration, faqsRepository)
            FaqsViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                faqsRepository = scope.get(FaqsRepository::class, null, null),
            )
        }
        19 -> {
            // kind=19: ConfigViewModel(appConfiguration)
            ConfigViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
            )
        }
        20 -> {
            // kind=20: LetterBrandsViewModel(appConfiguration, brandsRepository)
            LetterBrandsViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                brandsRepository = scope.get(BrandsRepository::class, null, null),
            )
        }
        21 -> {
            // kind=21: AboutAppViewModel(appConfiguration)
            AboutAppViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
            )
        }
        22 -> {
            // kind=22: FormViewModel(appConfiguration, historyHolder, userRepository)
            FormViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                historyHolder = scope.get(HistoryHolder::class, null, null),
                userRepository = scope.get(UserRepository::class, null, null),
            )
        }
        23 -> {
            // kind=23: LoginFlagViewModel(appConfiguration, detailsPreferences)
            LoginFlagViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                detailsPreferences = scope.get(LoginFlag::class, null, null),
            )
        }
        // Takes no runtime parameters. saveLoginStatusUseCase is resolved from the Placeholder
        // key.
        24 -> {
            // kind=24: NotificationsViewModel(appConfiguration, settingsRepository, saveLoginStatusUseCase, localizedCacheRepository, queryCustomerUseCase, regionHolder)
            NotificationsViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                settingsRepository = scope.get(SettingsWrapper::class, null, null),
                saveLoginStatusUseCase = scope.get(Placeholder::class, null, null),
                regionHolder = scope.get(RegionHolder::class, null, null),
                queryCustomerUseCase = scope.get(QueryFetcher::class, null, null),
                localizedCacheRepository = scope.get(CachedFetchProvider::class, null, null),
            )
        }
        // Requires the order document id as a String at index 0.
        25 -> {
            // kind=25: OrderRatingViewModel(appConfiguration, orderDocId, cartRepository, reportRepository, apiClient)
            OrderRatingViewModel(
                orderDocId = parameters.elementAt(0, String::class),
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                cartRepository = scope.get(CartSource::class, null, null),
                reportRepository = scope.get(ReportService::class, null, null),
                apiClient = scope.get(ApiClient::class, null, null),
            )
        }
        // Requires order as a String at index 0. navController is resolved from the CartHolder
        // key, and locationRepository from CartWrapper.
        26 -> {
            // kind=26: CancelReasonsViewModel(order, appConfiguration, locationRepository, navController, userRepository)
            CancelReasonsViewModel(
                order = parameters.elementAt(0, String::class),
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                locationRepository = scope.get(CartWrapper::class, null, null),
                userRepository = scope.get(UserRepository::class, null, null),
                navController = scope.get(CartHolder::class, null, null),
            )
        }
        // Requires the line item id as a String at index 0. cartRepository is resolved from the
        // CartItemRequest key.
        27 -> {
            // kind=27: AddCommentViewModel(appConfiguration, lineItemId, cartRepository)
            AddCommentViewModel(
                lineItemId = parameters.elementAt(0, String::class),
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                cartRepository = scope.get(CartItemRequest::class, null, null),
            )
        }
        // Takes no runtime parameters. storeCodeHolder comes from KeyHolder, as in kinds 6, 8 and
        // 13.
        28 -> {
            // kind=28: AddressPickerViewModel(appConfiguration, locationProvider, defaultLocationSetter, storeCodeHolder, otpRepository)
            AddressPickerViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                locationProvider = scope.get(LocationProvider::class, null, null),
                defaultLocationSetter = scope.get(DefaultLocationSetter::class, null, null),
                storeCodeHolder = scope.get(KeyHolder::class, null, null),
                otpRepository = scope.get(OtpRepository::class, null, null),
            )
        }
        else -> {
            // any other kind: IdentifierViewModel(productScoringService, appConfiguration)
            IdentifierViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                productScoringService = scope.get(SearchIndex::class, null, null),
            )
        }
    }
}
