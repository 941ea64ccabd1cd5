package app.di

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
import app.cart.sync.CartItemRequest
import app.cart.sync.CartItemSyncer
import app.cart.sync.CartProductUpdater
import app.cart.sync.CartUpdater
import app.cart.sync.CheckoutSource
import app.giftcard.HistoryHolder
import app.cart.sync.LoginFlag
import app.cart.sync.PhoneVerificationRepository
import app.garvorio.Placeholder
import app.home.HomeViewModel
import app.bitmap.IdentifierViewModel
import app.login.LoginFlowState
import loginflag.LoginFlagViewModel
import app.orderconfirmation.OrderConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import u5.PhoneNumberViewModel
import preferences.PreferencesStore
import app.product.merge.ProductDetailPresenter
import app.garvorio.AppConfigReader
import app.garvorio.OtpRepository
import app.garvorio.PreferencesHolder
import app.garvorio.UriHolder
import savedcards.SavedCardsViewModel
import settings.PreferencesViewModel
import app.auth.verification.OtpVerificationViewModel

/**
 * Koin definition body whose kind picks the one ViewModel class to build. Kinds 0 through 28 each
 * map to one class; any other value, negative ones included, falls into the else branch and builds
 * an IdentifierViewModel instead of failing, so a wrong kind is not detected here.
 */
class ViewModelFactoryRest(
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
        // storeCode comes from the StoreCode definition here. Kinds 2, 6, 8, 13 and 28 take their
        // store code or key holder from KeyHolder instead, so both definitions must exist for all
        // of these kinds to build.
        1 -> {
            // kind=1: LoginFlowState(appConfiguration, otpRepository, notificationHolder, storeCode, phoneFormatter, countryRepository)
            LoginFlowState(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        // Unlike kind 1, storeCode here is resolved from the KeyHolder key.
        // Requires an OrdersPageMode at index 0. requestOrdersUseCase is resolved from the
        // LocationRequest key.
        4 -> {
            // kind=4: CheckoutViewModel(appConfiguration, checkoutSource)
            CheckoutViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                checkoutSource = scope.get(CheckoutSource::class, null, null),
            )
        }
        7 -> {
            // kind=7: PreferencesViewModel(appConfiguration, repository)
            PreferencesViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                repository = scope.get(PreferencesHolder::class, null, null),
            )
        }
        10 -> {
            // kind=10: SavedCardsViewModel(appConfiguration)
            SavedCardsViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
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
                scope.get(),
                productHandle,
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                // the cart updater implementation depends on the current cart refresh state
                if (isCartRefreshed) {
                    // Resolved by the CartItemSyncer key but used as a CartUpdater. The object
                    // behind that key must implement CartUpdater, or creation fails when the value
                    // is passed on.
                    scope.get<CartUpdater>(CartItemSyncer::class, null, null)
                } else {
                    // Same contract for the CartProductUpdater key, which kind 0 also resolves for
                    // its cartRepository.
                    scope.get<CartUpdater>(CartProductUpdater::class, null, null)
                },
                scope.get(),
                scope.get(),
            )
        }
        // Requires a VerificationMode at index 0 and a String id at index 1.
        // Takes no runtime parameters. Many arguments are resolved from classes whose names differ
        // from the parameter names, for example getAwbNoUseCase from CategoryRepository. The class
        // key, not the parameter name, decides what is injected, so renaming a parameter changes
        // nothing here.
        17 -> {
            // kind=17: HomeViewModel(appConfiguration, cartRepository, homeRepository, localizedCacheRepository, queryCustomerUseCase, getAccessTokenUseCase, clientAddressMutation, clientAuthenticateNewUserMutation, scheduleCartSyncUseCase, clientSetupOneSignalBySubscriptionMutation, saveSearchModelsUseCase, getAccountDetailUseCase, getAppInventoryUseCase, getAwbNoUseCase, otpRepository, getStoreCodeUseCase, fetchCityAreaListUseCase, fetchCityListUseCase, getBannerProductListUseCase, homeRecommendedProductsUseCase, getStoreLocationUseCase, getSaveCardDetailsUseCase, preferencesRepository, saveLoginStatusUseCase, analyticsTracker, settingsRepository, productCollectionsRepository, getOpenOrdersCountUseCase, orderConfirmedController)
            HomeViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        19 -> {
            // kind=19: ConfigViewModel(appConfiguration)
            ConfigViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
            )
        }
        23 -> {
            // kind=23: LoginFlagViewModel(appConfiguration, detailsPreferences)
            LoginFlagViewModel(
                appConfiguration = scope.get(AppConfiguration2::class, null, null),
                detailsPreferences = scope.get(LoginFlag::class, null, null),
            )
        }
        // Requires order as a String at index 0. navController is resolved from the CartHolder
        // key, and locationRepository from CartWrapper.
        else -> throw IllegalArgumentException()
    }
}
