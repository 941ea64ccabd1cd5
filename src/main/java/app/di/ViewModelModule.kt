/*
 * Registers the screens' view models with Koin. viewModel entries are created through Android's
 * ViewModel machinery, so a screen keeps one instance across configuration changes until its owner
 * is cleared. Most entries are built by a numbered provider (ViewModelFactory, ViewModelFactory2
 * or FactoryDefinitions) called with the scope and the parameters passed at the injection site. A
 * few entries call constructors with get() instead.
 */
package app.di

import com.app.features.address.AddressViewModel
import app.giftcards.models.ThankYouViewModel
import app.giftcards.reviewandpay.PaymentViewModel
import app.loyalty.LoyaltyViewModel
import app.cart.actions2.EditCartViewModel
import app.cart.review.ReviewAdditionalItemsViewModel
import app.tutorial.TutorialViewModel
import app.map.MapViewModel
import com.app.features.account_settings.AccountStore
import com.app.features.add_rating.AddRatingViewModel
import com.app.features.store_locator.StoreLocatorViewModel
import com.app.features.auth.register.RegisterViewModel
import com.app.features.addresses.AddressesViewModel
import com.app.features.faqs.FaqsViewModel
import com.app.features.my_saved_cards.MySavedCardsViewModel
import com.app.features.notifications_listing.NotificationsViewModel
import com.app.features.onboarding.RegionsViewModel
import com.app.features.account_settings.edit.UpdateInfoViewModel
import com.app.features.settings.SettingsViewModel
import com.app.features.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import app.bitmap.IdentifierViewModel
import com.app.feat_about.about_app.AboutAppViewModel
import com.app.features.auth.reset.ResetViewModel
import com.app.features.cart.addcomment.AddCommentViewModel
import com.app.features.orderrating.OrderRatingViewModel
import com.app.features.orders.OrdersViewModel
import com.app.features.cancelreasons.CancelReasonsViewModel
import com.app.features.outofstockproducts.OutOfStockProductsViewModel
import com.app.features.reviews.ReviewsListingViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.qualifier.named
import u5.PhoneNumberViewModel
import app.login.LoginViewModel
import newpassword.NewPasswordViewModel
import app.auth.verification.OtpVerificationViewModel
import com.dalderel.categories_feat_ui.CategoryListViewModel
import app.dispatch2.LetterBrandsViewModel
import history.HistoryViewModel

object ViewModelModule {
    val module: Module = module {
        // Numbers only mean something within one provider class. For example, ViewModelFactory(6)
        // and ViewModelFactory2(6) bind different view models.
        viewModel { ViewModelFactory(6)(this, it) as SplashViewModel }
        // The name is fully qualified because the imported OutOfStockProductsViewModel is a
        // different class, from com.app.features.outofstockproducts, and is bound further down.
        viewModel { ViewModelFactory(0)(this, it) as com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsViewModel }
        viewModel { ViewModelFactory(8)(this, it) as AddressViewModel }
        viewModel { ViewModelFactory(16)(this, it) as PhoneNumberViewModel }
        viewModel { ViewModelFactory(18)(this, it) as FaqsViewModel }
        viewModel { ViewModelFactory(22)(this, it) as com.app.features.form.FormViewModel }
        viewModel { ViewModelFactory2(5)(this, it) as app.viewmodel.PromoCodeViewModel }
        viewModel { ViewModelFactory2(11)(this, it) as HistoryViewModel }
        // This entry is built directly, and the single get() resolves the view model's one
        // dependency by its parameter type.
        viewModel { com.app.features.pointshistory.PointsHistoryViewModel(get()) }
        // Both constructor dependencies are resolved by type when the view model is created.
        viewModel { aboutplus.AboutPlusProgramViewModel(get(), get()) }
        // ScannerViewModel is registered with single, not viewModel, so there is one instance per
        // Koin container and Android's ViewModel store does not own it. Every requester shares its
        // actions channel, and a Channel delivers each action to only one receiver.
        single { ScannerViewModel(get()) }
        viewModel { ViewModelFactory(28)(this, it) as app.navigation.AddressPickerViewModel }
        viewModel { ViewModelFactory2(0)(this, it) as com.app.features.compare_products.bottom_sheet.CompareBottomSheetViewModel }
        viewModel { ViewModelFactory2(1)(this, it) as com.app.features.compare_products.listing.CompareProductsListingViewModel }
        viewModel { ViewModelFactory2(3)(this, it) as MySavedCardsViewModel }
        viewModel { ViewModelFactory2(15)(this, it) as ThankYouViewModel }
        viewModel { ViewModelFactory2(13)(this, it) as PaymentViewModel }
        viewModel { ViewModelFactory2(16)(this, it) as app.giftcards.dortebex.FortPaymentViewModel }
        viewModel { ViewModelFactory2(6)(this, it) as LoyaltyViewModel }
        viewModel { ViewModelFactory2(8)(this, it) as ReviewAdditionalItemsViewModel }
        viewModel { ViewModelFactory2(-1)(this, it) as SettingsViewModel }
        viewModel { FactoryDefinitions(28)(this, it) as TutorialViewModel }
        viewModel { ViewModelFactory2(10)(this, it) as EditCartViewModel }
        // AccountStore is bound through viewModel, which requires a ViewModel subclass, so the
        // type must stay one.
        viewModel { FactoryDefinitions(27)(this, it) as AccountStore }
        viewModel { FactoryDefinitions(26)(this, it) as com.app.features.filter.FiltersViewModel }
        // This is the notifications screen's view model. Its members are reached through the
        // extensions in NotificationsScreenMembers, such as markAsRead.
        viewModel { ViewModelFactory(24)(this, it) as NotificationsViewModel }
        viewModel { ViewModelFactory2(17)(this, it) as RegionsViewModel }
        viewModel { ViewModelFactory2(9)(this, it) as app.onboarding.cantfindcity.CantFindCityViewModel }
        viewModel { ViewModelFactory2(19)(this, it) as UpdateInfoViewModel }
        viewModel { ViewModelFactory2(20)(this, it) as CategoryListViewModel }
        viewModel { ViewModelFactory2(24)(this, it) as com.app.features.product.ProductListViewModel }
        viewModel { ViewModelFactory(20)(this, it) as LetterBrandsViewModel }
        viewModel { ViewModelFactory(14)(this, it) as ResetViewModel }
        viewModel { ViewModelFactory2(4)(this, it) as OutOfStockProductsViewModel }
        viewModel { ViewModelFactory(25)(this, it) as OrderRatingViewModel }
        viewModel { ViewModelFactory(3)(this, it) as OrdersViewModel }
        viewModel { ViewModelFactory(26)(this, it) as CancelReasonsViewModel }
        viewModel { ViewModelFactory2(18)(this, it) as ReviewsListingViewModel }
        viewModel { ViewModelFactory2(14)(this, it) as AddRatingViewModel }
        viewModel { ViewModelFactory(-1)(this, it) as IdentifierViewModel }
        viewModel { ViewModelFactory(21)(this, it) as AboutAppViewModel }
        viewModel { ViewModelFactory2(2)(this, it) as MapViewModel }
        viewModel { ViewModelFactory2(22)(this, it) as com.app.features.checkout.CheckoutViewModel }
        // Screens outside any scope get the instance owned by their ViewModel store, built by the
        // same provider and number as the scoped entry below.
        viewModel { ViewModelFactory2(23)(this, it) as com.app.features.substitution.ProductReplacementViewModel }
        // Callers reach the scoped definition by creating or getting a scope with the
        // "Replacement" qualifier. Within that scope instance, scoped returns one shared object
        // until the scope is closed.
        scope(named("Replacement")) {
            scoped { ViewModelFactory2(23)(this, it) as com.app.features.substitution.ProductReplacementViewModel }
        }
        viewModel { ViewModelFactory(27)(this, it) as AddCommentViewModel }
        viewModel { ViewModelFactory(9)(this, it) as StoreLocatorViewModel }
        viewModel { ViewModelFactory(2)(this, it) as RegisterViewModel }
        viewModel { ViewModelFactory(5)(this, it) as AddressesViewModel }
        // The login and new-password view models take their dependencies by constructor, and each
        // get() is matched to a parameter type. Adding a parameter therefore needs another get()
        // and a binding for its type.
        viewModel { LoginViewModel(get(), get(), get()) }
        viewModel { NewPasswordViewModel(get(), get()) }
        viewModel { ViewModelFactory(15)(this, it) as OtpVerificationViewModel }
        viewModel { ViewModelFactory(11)(this, it) as app.orderconfirmation.OrderConfirmationViewModel }
        viewModel { ViewModelFactory(12)(this, it) as com.app.features.orderdetails.OrderDetailsViewModel }
        viewModel { ViewModelFactory2(21)(this, it) as com.app.features.home.HomeViewModel }
        viewModel { ViewModelFactory2(25)(this, it) as app.account.AccountViewModel }
    }
}
