/*
 * Builds view models for Koin definitions: each instance is bound to one integer kind, and
 * invoking it with a resolution scope and the caller's parameters picks the matching branch and
 * calls one constructor. Shared dependencies come from the scope by the type each constructor
 * argument expects. Per-screen values come from the parameters holder by position, so callers must
 * pass them in the order each branch reads them. Kinds with no branch fall through to one default
 * view model. No state is kept between calls, so each invocation constructs a new object.
 */
package app.di

import app.cart.CartRepository
import app.navigation.AddressPickerViewModel
import com.app.core.enums.PhoneNumberMode
import com.app.core.models.AppShippingAddress
import com.app.feat_about.about_app.AboutAppViewModel
import com.app.features.cart.addcomment.AddCommentViewModel
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsViewModel
import com.app.features.faqs.FaqsViewModel
import com.app.features.form.FormViewModel
import com.app.features.notifications_listing.NotificationsViewModel
import com.app.features.orderdetails.OrderDetailsViewModel
import app.orderconfirmation.OrderConfirmationViewModel
import com.app.core.enums.OrderConfirmationMode
import com.app.features.splash.SplashViewModel
import app.cart.sync.CartItemRequest
import app.garvorio.Placeholder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import u5.PhoneNumberViewModel
import com.app.features.auth.reset.ResetViewModel
import com.app.features.orderrating.OrderRatingViewModel
import app.bitmap.IdentifierViewModel
import com.app.features.addresses.AddressesViewModel
import com.app.features.auth.register.RegisterViewModel
import com.app.features.store_locator.StoreLocatorViewModel
import com.app.core.enums.OrdersPageMode
import com.app.features.orders.OrdersViewModel
import app.dispatch2.LetterBrandsViewModel
import com.app.features.cancelreasons.CancelReasonsViewModel
import com.app.core.enums.VerificationMode
import app.auth.verification.OtpVerificationViewModel
import com.app.core.models.DefaultLocation
import com.app.features.address.AddressMode
import com.app.features.address.AddressViewModel

/**
 * The kind is fixed for the life of the instance, so a given factory always yields the same view
 * model type.
 */
class ViewModelFactory(
    val kind: Int,
) : (Scope, ParametersHolder) -> Any {

    /**
     * Matches the Koin definition signature, so an instance can be registered directly as a
     * definition lambda. Each scope.get() infers its target type from the constructor argument in
     * that position and fails if the scope has no binding for it.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = when (kind) {
        // Needs no caller parameters; all five arguments are resolved from the scope.
        0 -> {
            // kind=0: OutOfStockProductsViewModel(appConfiguration, cartRepository, favoritesRepository, stockCheckerUseCase, analyticsTracker)
            OutOfStockProductsViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        // The third and fifth arguments use getOrNull, so this view model can still be built when
        // those bindings are missing and then receives null for them; every other argument must be
        // bound.
        6 -> {
            // kind=6: SplashViewModel(appConfiguration, otpRepository, storeRepository, getCustomerDetailsUseCase, locationRepository, permissionChecker, storeCodeHolder, saveLoginStatusUseCase, preferencesRepository, settingsRepository, analyticsTracker)
            SplashViewModel(
                scope.get(),
                scope.get(),
                scope.getOrNull(),
                scope.get(),
                scope.getOrNull(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        // Callers must pass two parameters, a List at index 0 and an OrderConfirmationMode at
        // index 1. Only the List type itself can be checked, since element types are erased at
        // runtime. Swapping the two or leaving one out makes the elementAt lookup fail.
        11 -> {
            // kind=11: OrderConfirmationViewModel(appConfiguration, orderNumbersLoader, orderIdsList, cartItemsObserver, confirmationTracker, orderConfirmedController, wasOrderFromBuyNowMode, userRepository)
            OrderConfirmationViewModel(
                scope.get(),
                scope.get(),
                parameters.elementAt(0, List::class),
                scope.get(),
                scope.get(),
                scope.get(),
                parameters.elementAt(1, OrderConfirmationMode::class),
                scope.get(),
            )
        }
        // Only one caller parameter is read, a String at index 0; every other argument comes from
        // the scope.
        12 -> {
            // kind=12: OrderDetailsViewModel(appConfiguration, orderNumbersLoader, orderDocId, cartRepository, cartItemsObserver, confirmationTracker, orderConfirmedController, analyticsTracker)
            OrderDetailsViewModel(
                scope.get(),
                scope.get(),
                parameters.elementAt(0, String::class),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        // Reads three caller parameters in order, the mode at 0, the address at 1 and a String at
        // 2, and places them as the fourth to sixth constructor arguments. A caller that passes
        // only the mode and address fails at index 2.
        16 -> {
            // kind=16: PhoneNumberViewModel(otpRepository, shippingRepository, phoneVerificationRepository, phoneNumberMode, locationShippingAddresses, subtotalGrandTotal, appConfiguration)
            PhoneNumberViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                parameters.elementAt(0, PhoneNumberMode::class),
                parameters.elementAt(1, AppShippingAddress::class),
                parameters.elementAt(2, String::class),
                scope.get(),
            )
        }
        // Both arguments come from the scope; no parameters are needed.
        18 -> {
            // kind=18: FaqsViewModel(appConfiguration, faqsRepository)
            FaqsViewModel(
                scope.get(),
                scope.get(),
            )
        }
        // Takes a single scope-resolved argument; any parameters the caller passes are not read.
        21 -> {
            // kind=21: AboutAppViewModel(appConfiguration)
            AboutAppViewModel(
                scope.get(),
            )
        }
        // Built purely from three scope bindings.
        22 -> {
            // kind=22: FormViewModel(appConfiguration, historyHolder, userRepository)
            FormViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        // Six scope-resolved arguments and no caller parameters.
        24 -> {
            // kind=24: NotificationsViewModel(appConfiguration, settingsRepository, saveLoginStatusUseCase, localizedCacheRepository, queryCustomerUseCase, regionHolder)
            NotificationsViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        // The String at parameter index 0 fills the middle constructor slot, between two
        // scope-resolved values, so its position in the parameters holder is independent of its
        // position in the constructor.
        27 -> {
            // kind=27: AddCommentViewModel(appConfiguration, lineItemId, cartRepository)
            AddCommentViewModel(
                scope.get(),
                parameters.elementAt(0, String::class),
                scope.get(),
            )
        }
        // Two scope-resolved arguments only.
        14 -> {
            // kind=14: ResetViewModel(appConfiguration, configWrapper)
            ResetViewModel(
                scope.get(),
                scope.get(),
            )
        }
        // Reads a String at index 0 for the second argument; the remaining three come from the
        // scope.
        25 -> {
            // kind=25: OrderRatingViewModel(appConfiguration, orderDocId, cartRepository, reportRepository, apiClient)
            OrderRatingViewModel(
                scope.get(),
                parameters.elementAt(0, String::class),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        // Three scope bindings and no caller parameters.
        5 -> {
            // kind=5: AddressesViewModel(appConfiguration, addressRepository, addressMapper)
            AddressesViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        // All seven arguments come from the scope, so each of their types must have a binding
        // there or construction fails.
        2 -> {
            // kind=2: RegisterViewModel(appConfiguration, phoneCodeProvider, regionRepository, cityRepository, districtRepository, storeCode, analyticsTracker)
            RegisterViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        // Three scope-resolved arguments.
        9 -> {
            // kind=9: StoreLocatorViewModel(appConfiguration, repository, filterOptions)
            StoreLocatorViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        // Requires an OrdersPageMode at parameter index 0; without it, construction fails.
        3 -> {
            // kind=3: OrdersViewModel(appConfiguration, ordersPageMode, requestOrdersUseCase)
            OrdersViewModel(
                scope.get(),
                parameters.elementAt(0, OrdersPageMode::class),
                scope.get(),
            )
        }
        // Two scope bindings only.
        20 -> {
            // kind=20: LetterBrandsViewModel(appConfiguration, brandsRepository)
            LetterBrandsViewModel(
                scope.get(),
                scope.get(),
            )
        }
        // Unlike the other branches, the caller's String at index 0 becomes the first constructor
        // argument.
        26 -> {
            // kind=26: CancelReasonsViewModel(order, appConfiguration, locationRepository, navController, userRepository)
            CancelReasonsViewModel(
                parameters.elementAt(0, String::class),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        // Reads a VerificationMode at index 0 and a String at index 1 and places them as the
        // seventh and ninth constructor arguments. The other nine arguments are resolved from the
        // scope.
        15 -> {
            // kind=15: OtpVerificationViewModel(otpRepository, productSearchHandler, phoneRepository, customerFetcher, phoneNumberValidator, otpTimer, verificationMode, defaultLocationSetter, id, locationSource, appConfiguration)
            OtpVerificationViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                parameters.elementAt(0, VerificationMode::class),
                scope.get(),
                parameters.elementAt(1, String::class),
                scope.get(),
                scope.get(),
            )
        }
        // The mode is read once into a local so that the same value can be passed in two
        // constructor positions.
        8 -> {
            // kind=8: AddressViewModel(settingsRepository, mode, storeLocationRepository, regionRepository, cityRepository, districtRepository, productSearchHandler, addressSaver, selectedAddress, addressMode, defaultLocation, keyHolder, defaultLocationSetter, appConfiguration)
            val mode = parameters.elementAt<AddressMode>(0, AddressMode::class)
            // Parameter indices 1 and 2 feed the ninth and eleventh arguments, so callers must
            // pass the mode, address and default location in that order.
            AddressViewModel(
                scope.get(),
                mode,
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                parameters.elementAt(1, AppShippingAddress::class),
                mode,
                parameters.elementAt(2, DefaultLocation::class),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        // Five scope bindings. Any kind without its own branch, such as 1 or a negative value,
        // falls to the default below, which also reads no caller parameters.
        28 -> {
            // kind=28: AddressPickerViewModel(appConfiguration, locationProvider, defaultLocationSetter, storeCodeHolder, otpRepository)
            AddressPickerViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            )
        }
        else -> {
            // any other kind: IdentifierViewModel(productScoringService, appConfiguration)
            IdentifierViewModel(
                scope.get(),
                scope.get(),
            )
        }
    }
}
