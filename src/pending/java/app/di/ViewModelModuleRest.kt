/*
 * Registers a Koin module that builds view models through numbered factory calls and casts each
 * result to the bound type. ProductDetailPresenter and CheckoutViewModel are bound as view models,
 * and CheckoutViewModel is also bound as a scoped instance in the "Checkout" scope.
 */
package app.di

import app.account.AccountViewModel
import app.auth.verification.OtpVerificationViewModel
import app.map.MapViewModel
import app.orderconfirmation.OrderConfirmationViewModel
import app.product.merge.ProductDetailPresenter
import app.viewmodel.PromoCodeViewModel
import com.app.features.auth.register.RegisterViewModel
import com.app.features.auth.reset.ResetViewModel
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsViewModel
import com.app.features.checkout.CheckoutViewModel
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetViewModel
import com.app.features.home.HomeViewModel
import com.app.features.reviews.ReviewsListingViewModel
import com.app.features.store_locator.StoreLocatorViewModel
import com.app.features.substitution.ProductReplacementViewModel
import com.app.features.outofstockproducts.OutOfStockProductsViewModel as OutOfStockListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object ViewModelModuleRest {
    val module: Module = module {
        // The factory receives the Koin scope and the definition parameters; a result of another
        // type throws ClassCastException when resolved.
        viewModel { ViewModelFactory(13)(this, it) as ProductDetailPresenter }
        viewModel { ViewModelFactory2(22)(this, it) as CheckoutViewModel }
        // Inside this scope Koin keeps one CheckoutViewModel per scope instance, apart from the
        // view model bound above.
        scope(named("Checkout")) {
            scoped { ViewModelFactory2(22)(this, it) as CheckoutViewModel }
        }
    }
}
