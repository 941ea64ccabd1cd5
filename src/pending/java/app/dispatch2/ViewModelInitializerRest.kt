/*
 * Creates view models on demand for many screens through one Function0 class, with id choosing the
 * screen. invoke forwards to invokeAny, which casts fragmentRef and holderRef to that screen's
 * types. It then hands a view model class, a ViewModelStore, creation extras, the host's Koin
 * instance and optional parameters to createViewModel; id 2 instead asks Koin directly. In most
 * branches the store comes from holderRef while the extras and Koin come from fragmentRef, so both
 * references must describe the same screen. The class keeps no result between calls, so each
 * invoke repeats the lookup.
 */
package app.dispatch2

import app.common2.getKoinInstance
import app.ui.components.createViewModel
import app.dispatch.DependencyProvider
import brandlist.HolderFactory as BrandsFragmentProvider
import com.app.ui.models.product.AppBrand
import app.giftcards.dortebex.FortPaymentViewModel
import jalrato.CodeVerificationViewModel
import jalrato.SendGiftCardViewModel as Filters
import org.koin.core.parameter.ParametersDefinition
import app.navigation.HomeFragmentProvider
import app.loyalty.LoyaltyFactory as LoyaltyProvider
import app.loyalty.LoyaltyViewModel
import app.viewmodel.PromoCodeViewModel
import app.map.MapViewModel
import app.bitmap.DynamicContentProvider
import app.bitmap.IdentifierViewModel
import app.savedcards.SavedCardsProvider
import app.checkout.selectsavedcards.SelectSavedCardsInvoker as SelectSavedCardsProvider
import savedcards.SelectSavedCardsViewModel
import app.events.FragmentProvider
import app.compare.CompareSheetLazy
import app.compare2.CompareProductsFragmentAction as CompareProductsProvider
import app.account.AccountDependencies
import app.account.AccountViewModel
import app.accountsettings.ui.AccountSettingsLazy
import editfragment.EditFragmentLazy
import app.cart.review.CustomizableOption
import app.cart.review.ReviewAdditionalItemsViewModel
import app.cart.actions.CartFragmentCallback as CartActionsProvider
import app.settings.SettingsProvider
import app.categories.CategoriesLazyFactory as CategoriesProvider
import G5.RemoveProductsOutOfStockLambda as OutOfStockProvider
import aboutplus.AboutPlusProgramViewModel
import com.app.core.models.AppPoints
import com.app.core.models.AppTierVoucher
import com.app.feat_about.about_app.AboutAppFragment
import com.app.feat_about.about_app.AboutAppViewModel
import com.app.feat_about.dynamic_content.DynamicContentFragment
import com.app.features.aboutplus.AboutPlusProgramFragment
import com.app.features.account.AccountFragment
import com.app.features.account_settings.AccountSettingsFragment
import com.app.features.account_settings.AccountStore
import com.app.features.account_settings.edit.EditFragment
import com.app.features.account_settings.edit.UpdateInfoViewModel
import com.app.features.additionalitems.ReviewAdditionalItemsFragment
import com.app.features.brands.BrandsFragment
import com.app.features.cart.CartFragment
import com.app.features.cart.CartViewModel
import com.app.features.cart.remove_products_out_of_stock.RemoveProductsOutOfStockBottomSheet
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsViewModel
import com.app.features.checkout.select_saved_cards.SelectSavedCardBottomSheetDialogFragment
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetFragment
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetViewModel
import com.app.features.compare_products.listing.CompareProductsFragment
import com.app.features.compare_products.listing.CompareProductsListingViewModel
import com.app.features.giftcards.dortebex.DorteBexFragment
import com.app.features.giftcards.send.SendGiftCardFragment
import com.app.features.home.HomeFragment
import com.app.features.map.MapsActivity
import com.app.features.my_saved_cards.MySavedCardsFragment
import com.app.features.notifications_listing.NotificationsFragment
import com.app.features.notifications_listing.NotificationsViewModel
import com.app.features.onboarding.FirstOnboardingFragment
import com.app.features.onboarding.RegionsViewModel
import com.app.features.settings.SettingsFragment
import com.app.features.settings.SettingsViewModel
import com.app.features.store_locator.StoreLocatorFragment
import com.app.features.store_locator.StoreLocatorViewModel
import com.app.features.tierVouchers.TierVouchersFragment
import com.dalderel.categories_feat_ui.CategoriesFragment
import com.dalderel.categories_feat_ui.CategoryListViewModel

/**
 * Shared lazy initializer: [id] selects which view model is created (or which callback runs).
 */
class ViewModelInitializer<T>(
    @JvmField val id: Int,
    @JvmField val fragmentRef: Any,
    @JvmField val holderRef: Any,
) : Function0<T> {

    /**
     * The id decides what fragmentRef and holderRef must be. Each branch casts them without a
     * check, so a wrong pair throws ClassCastException on the first invoke, not at construction.
     * Any id not listed below, including negatives or values above 28, falls through to the
     * review-additional-items branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = invokeAny() as T

    /**
     * The when is an expression, so the chosen branch's value is the result, whatever
     * createViewModel or Koin returns. Because T is erased, the cast in invoke does not check it,
     * and a wrong T only fails where the caller uses the returned value.
     */
    fun invokeAny(): Any = when (id) {
        // This branch skips createViewModel and resolves straight from Koin, with holderRef as the
        // factory lambda. No view model store is passed here.
        2 -> (this.fragmentRef as DorteBexFragment)
            .getKoinInstance().get(FortPaymentViewModel::class, null, this.holderRef as ParametersDefinition)
        // The store belongs to the CartActionsProvider's fragment, while the extras and Koin come
        // from the CartFragment itself. If these were different fragments, the view model would
        // live in the provider's store but be built with the host's extras.
        3 -> {
            val host = this.fragmentRef as CartFragment
            val owner = this.holderRef as CartActionsProvider
            createViewModel(
                CartViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        // Filters is an import alias, so the class built here is SendGiftCardViewModel. The object
        // supplying the store is a CodeVerificationViewModel that exposes a fragment.
        4 -> {
            val host = this.fragmentRef as SendGiftCardFragment
            val owner = this.holderRef as CodeVerificationViewModel
            createViewModel(
                Filters::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        // Follows the same split as the cart branch: the store comes from the provider's fragment,
        // and the extras and Koin come from the host.
        5 -> {
            val host = this.fragmentRef as SettingsFragment
            val owner = this.holderRef as SettingsProvider
            createViewModel(
                SettingsViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        6 -> {
            val host = this.fragmentRef as CategoriesFragment
            val owner = this.holderRef as CategoriesProvider
            // PromoCodeViewModel is stored in the activity's store with the activity's extras, not
            // the fragment's. It therefore outlives this fragment, and it uses the same kind of
            // store as the home branch (id 11).
            val activityForExtras = owner.fragment.requireActivity()
            createViewModel(
                PromoCodeViewModel::class,
                activityForExtras.viewModelStore,
                activityForExtras.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        // Uses the same host and provider types as id 6, but takes the fragment's store rather
        // than the activity's. CategoryListViewModel is therefore tied to that fragment's store,
        // while the PromoCodeViewModel from id 6 sits at activity level.
        7 -> {
            val host = this.fragmentRef as CategoriesFragment
            val owner = this.holderRef as CategoriesProvider
            createViewModel(
                CategoryListViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        // The out-of-stock provider exposes its owner as sheet rather than fragment, and that
        // property supplies the store for this bottom sheet.
        8 -> {
            val host = this.fragmentRef as RemoveProductsOutOfStockBottomSheet
            val owner = this.holderRef as OutOfStockProvider
            createViewModel(
                OutOfStockProductsViewModel::class,
                owner.sheet.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        // The StoreLocatorViewModel goes into the store of the provider's source fragment, while
        // the extras and Koin still come from fragmentRef.
        9 -> {
            val host = this.fragmentRef as StoreLocatorFragment
            // DependencyProvider exposes its screen only as source, so it is cast back to the
            // concrete fragment type. This also holds for ids 13, 20, 22 and 23. A provider built
            // for a different screen throws here.
            val owner = this.holderRef as DependencyProvider
            createViewModel(
                StoreLocatorViewModel::class,
                (owner.source as StoreLocatorFragment).viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        11 -> {
            val host = this.fragmentRef as HomeFragment
            val owner = this.holderRef as HomeFragmentProvider
            // This is scoped to the activity like id 6, so the categories and home screens reach
            // PromoCodeViewModel through the activity's store.
            val activityForExtras = owner.fragment.requireActivity()
            // Only the Koin instance comes from the HomeFragment here; the store and the extras
            // both come from the activity reached through the provider.
            createViewModel(
                PromoCodeViewModel::class,
                activityForExtras.viewModelStore,
                activityForExtras.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        15 -> {
            // The activity is both host and store owner here. holderRef goes in as the last
            // createViewModel argument, which every other branch leaves null.
            val host = this.fragmentRef as MapsActivity
            // The activity supplies the store, the extras and Koin, so fragmentRef alone fixes the
            // scope and holderRef only carries the parameters.
            createViewModel(
                MapViewModel::class,
                host.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                this.holderRef as ParametersDefinition
            )
        }
        // IdentifierViewModel is created in the store of the provider's fragment. That fragment
        // should be the same DynamicContentFragment passed as fragmentRef, so that the store and
        // the extras agree.
        16 -> {
            val host = this.fragmentRef as DynamicContentFragment
            val owner = this.holderRef as DynamicContentProvider
            createViewModel(
                IdentifierViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        // holderRef must be the SelectSavedCardsInvoker imported as SelectSavedCardsProvider,
        // otherwise the cast throws before any view model is created.
        19 -> {
            val host = this.fragmentRef as SelectSavedCardBottomSheetDialogFragment
            val owner = this.holderRef as SelectSavedCardsProvider
            createViewModel(
                SelectSavedCardsViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        // Like id 9, the store comes from the DependencyProvider's source, here cast to
        // AboutPlusProgramFragment. One provider type can serve both screens only when its source
        // matches the id.
        22 -> {
            val host = this.fragmentRef as AboutPlusProgramFragment
            val owner = this.holderRef as DependencyProvider
            createViewModel(
                AboutPlusProgramViewModel::class,
                (owner.source as AboutPlusProgramFragment).viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        // Ids 24 and 25 build different compare view model classes on different hosts, so the
        // bottom sheet and the listing never receive the same instance from this class.
        24 -> {
            val host = this.fragmentRef as CompareBottomSheetFragment
            val owner = this.holderRef as CompareSheetLazy
            createViewModel(
                CompareBottomSheetViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        25 -> {
            val host = this.fragmentRef as CompareProductsFragment
            val owner = this.holderRef as CompareProductsProvider
            createViewModel(
                CompareProductsListingViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        // Ids 26, 27 and 28 each pair an account screen with its own provider type, so swapping
        // providers between these ids fails at the holderRef cast.
        26 -> {
            val host = this.fragmentRef as AccountFragment
            val owner = this.holderRef as AccountDependencies
            createViewModel(
                AccountViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        27 -> {
            val host = this.fragmentRef as AccountSettingsFragment
            val owner = this.holderRef as AccountSettingsLazy
            createViewModel(
                AccountStore::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        // The edit screen resolves UpdateInfoViewModel, not AccountStore, so it does not share a
        // view model with id 27 through this class.
        28 -> {
            val host = this.fragmentRef as EditFragment
            val owner = this.holderRef as EditFragmentLazy
            createViewModel(
                UpdateInfoViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        else -> {
            // Because else takes every id without its own branch, including 0, 1, 10, 12, 13, 14,
            // 17, 18, 20, 21 and 23, a wrong id for another screen reaches these casts. It throws
            // unless fragmentRef really is a ReviewAdditionalItemsFragment and holderRef a
            // CustomizableOption.
            val host = this.fragmentRef as ReviewAdditionalItemsFragment
            val owner = this.holderRef as CustomizableOption
            createViewModel(
                ReviewAdditionalItemsViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
    }
}
