package app.di

import app.account.AccountViewModel
import app.auth.verification.OtpVerificationViewModel
import app.cart.actions2.EditCartViewModel
import app.cart.review.ReviewAdditionalItemsViewModel
import app.giftcards.models.ThankYouViewModel
import app.map.MapViewModel
import app.navigation.AddressPickerViewModel
import app.orderconfirmation.OrderConfirmationViewModel
import app.product.merge.ProductDetailPresenter
import app.tutorial.TutorialViewModel
import app.viewmodel.PromoCodeViewModel
import com.app.features.account_settings.AccountStore
import com.app.features.auth.register.RegisterViewModel
import com.app.features.auth.reset.ResetViewModel
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsViewModel
import com.app.features.checkout.CheckoutViewModel
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetViewModel
import com.app.features.faqs.FaqsViewModel
import com.app.features.home.HomeViewModel
import com.app.features.my_saved_cards.MySavedCardsViewModel
import com.app.features.reviews.ReviewsListingViewModel
import com.app.features.settings.SettingsViewModel
import com.app.features.splash.SplashViewModel
import com.app.features.store_locator.StoreLocatorViewModel
import com.app.features.substitution.ProductReplacementViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import u5.PhoneNumberViewModel
import com.app.features.outofstockproducts.OutOfStockProductsViewModel as OutOfStockListViewModel

object ViewModelModule {
    val module: Module = module {
        viewModel { ViewModelFactory(0)(this, it) as OutOfStockProductsViewModel }
        viewModel { ViewModelFactory(2)(this, it) as RegisterViewModel }
        viewModel { ViewModelFactory(6)(this, it) as SplashViewModel }
        viewModel { ViewModelFactory(9)(this, it) as StoreLocatorViewModel }
        viewModel { ViewModelFactory(11)(this, it) as OrderConfirmationViewModel }
        viewModel { ViewModelFactory(13)(this, it) as ProductDetailPresenter }
        viewModel { ViewModelFactory(14)(this, it) as ResetViewModel }
        viewModel { ViewModelFactory(16)(this, it) as PhoneNumberViewModel }
        viewModel { ViewModelFactory(18)(this, it) as FaqsViewModel }
        single { ViewModelFactory(28)(this, it) as AddressPickerViewModel }
        viewModel { ViewModelFactory2(0)(this, it) as CompareBottomSheetViewModel }
        viewModel { ViewModelFactory2(2)(this, it) as MapViewModel }
        viewModel { ViewModelFactory2(3)(this, it) as MySavedCardsViewModel }
        viewModel { ViewModelFactory2(4)(this, it) as OutOfStockListViewModel }
        viewModel { ViewModelFactory2(5)(this, it) as PromoCodeViewModel }
        viewModel { ViewModelFactory2(8)(this, it) as ReviewAdditionalItemsViewModel }
        viewModel { ViewModelFactory2(15)(this, it) as ThankYouViewModel }
        viewModel { ViewModelFactory2(18)(this, it) as ReviewsListingViewModel }
        viewModel { ViewModelFactory2(21)(this, it) as HomeViewModel }
        viewModel { ViewModelFactory2(22)(this, it) as CheckoutViewModel }
        viewModel { ViewModelFactory2(23)(this, it) as ProductReplacementViewModel }
        viewModel { ViewModelFactory2(25)(this, it) as AccountViewModel }
        viewModel { ViewModelFactory2(-1)(this, it) as SettingsViewModel }
        viewModel { FactoryDefinitions(28)(this, it) as TutorialViewModel }
        viewModel { ViewModelFactory(15)(this, it) as OtpVerificationViewModel }
        viewModel { ViewModelFactory2(10)(this, it) as EditCartViewModel }
        viewModel { FactoryDefinitions(27)(this, it) as AccountStore }
        scope(named("Checkout")) {
            scoped { ViewModelFactory2(22)(this, it) as CheckoutViewModel }
        }
        scope(named("Replacement")) {
            scoped { ViewModelFactory2(23)(this, it) as ProductReplacementViewModel }
        }
    }
}
