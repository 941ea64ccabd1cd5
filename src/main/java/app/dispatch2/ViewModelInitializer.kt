/*
 * Builds, on demand, either a view model or the result of a callback, chosen by the integer id.
 * The class is a Function0, so one instance can serve wherever a () -> T is expected. Both
 * reference fields are typed Any and are cast to whatever each branch expects, so id, fragmentRef
 * and holderRef must be supplied as a matching set. View-model branches take the store from
 * holderRef, and the creation extras and Koin instance from fragmentRef. Callback branches invoke
 * a function held in one field with data from the other.
 */
package app.dispatch2

import app.common2.getKoinInstance
import app.navigation.AddressPickerSheetProvider
import app.navigation.AddressPickerViewModel
import com.app.features.home.AddressPickerBottomSheet
import app.ui.components.createViewModel
import app.dispatch.DependencyProvider
import brandlist.HolderFactory as BrandsFragmentProvider
import com.app.ui.models.product.AppBrand
import app.savedcards.SavedCardsProvider
import app.events.FragmentProvider
import app.loyalty.LoyaltyFactory as LoyaltyProvider
import app.loyalty.LoyaltyViewModel
import com.app.features.brands.BrandsFragment
import com.app.features.tierVouchers.TierVouchersFragment
import com.app.core.models.AppPoints
import com.app.core.models.AppTierVoucher
import com.app.feat_about.about_app.AboutAppFragment
import com.app.feat_about.about_app.AboutAppViewModel
import com.app.features.my_saved_cards.MySavedCardsFragment
import com.app.features.notifications_listing.NotificationsFragment
import com.app.features.notifications_listing.NotificationsViewModel
import com.app.features.onboarding.FirstOnboardingFragment
import com.app.features.onboarding.RegionsViewModel
import app.onboarding.cantfindcity.CantFindCityFragment
import app.onboarding.cantfindcity.CantFindCityViewModel

/**
 * Shared lazy initializer: [id] selects which view model is created (or which callback runs).
 */
class ViewModelInitializer<T>(
    @JvmField val id: Int,
    @JvmField val fragmentRef: Any,
    @JvmField val holderRef: Any,
) : Function0<T> {

    /**
     * The cast to T is unchecked because of erasure, so a T that does not match the branch's
     * result fails only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = invokeAny() as T

    /**
     * Every branch casts its fields without checks, so a wrong pairing, such as id 0 with a
     * non-BrandsFragment, throws ClassCastException here. An id with no branch, such as 2, throws
     * IllegalArgumentException with no message.
     */
    fun invokeAny(): Any = when (id) {
        0 -> {
            val host = this.fragmentRef as BrandsFragment
            val owner = this.holderRef as BrandsFragmentProvider<*>
            // The store comes from the provider's fragment, not from host, so the view model is
            // scoped to that fragment's store.
            createViewModel(
                LetterBrandsViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        // Callback branch: passes the brand to the function and yields Unit, so the result still
        // fits Any.
        1 -> {
            (this.fragmentRef as Function1<AppBrand, Unit>).invoke(this.holderRef as AppBrand)
            Unit
        }
        10 -> {
            val host = this.fragmentRef as AddressPickerBottomSheet
            val owner = this.holderRef as AddressPickerSheetProvider
            // Here the store belongs to the provider's sheet rather than to a fragment.
            createViewModel(
                AddressPickerViewModel::class,
                owner.sheet.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        12 -> {
            val host = this.fragmentRef as TierVouchersFragment
            val owner = this.holderRef as LoyaltyProvider
            createViewModel(
                LoyaltyViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        13 -> {
            val host = this.fragmentRef as AboutAppFragment
            val owner = this.holderRef as DependencyProvider
            createViewModel(
                AboutAppViewModel::class,
                (owner.source as AboutAppFragment).viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        14 -> {
            val tier = this.fragmentRef as AppTierVoucher
            // Only vouchers in the Valid or ExpiringSoon state reach the callback. Any other state
            // is ignored, and the branch still returns Unit.
            if (tier.state == AppTierVoucher.State.Valid ||
                tier.state == AppTierVoucher.State.ExpiringSoon
            ) {
                (this.holderRef as Function1<AppTierVoucher, Unit>).invoke(tier)
            }
            Unit
        }
        // Same shape as id 1, with points in place of a brand.
        17 -> {
            (this.fragmentRef as Function1<AppPoints, Unit>).invoke(this.holderRef as AppPoints)
            Unit
        }
        18 -> {
            val host = this.fragmentRef as MySavedCardsFragment
            val owner = this.holderRef as SavedCardsProvider
            createViewModel(
                com.app.features.my_saved_cards.MySavedCardsViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        21 -> {
            val host = this.fragmentRef as NotificationsFragment
            val owner = this.holderRef as FragmentProvider
            createViewModel(
                NotificationsViewModel::class,
                owner.fragment.viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        // Ids are matched by value, so listing 21 before 20 does not change dispatch.
        20 -> {
            val host = this.fragmentRef as CantFindCityFragment
            val owner = this.holderRef as DependencyProvider
            createViewModel(
                CantFindCityViewModel::class,
                (owner.source as CantFindCityFragment).viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        23 -> {
            val host = this.fragmentRef as FirstOnboardingFragment
            val owner = this.holderRef as DependencyProvider
            createViewModel(
                RegionsViewModel::class,
                (owner.source as FirstOnboardingFragment).viewModelStore,
                host.defaultViewModelCreationExtras,
                host.getKoinInstance(),
                null
            )
        }
        else -> throw IllegalArgumentException()
    }
}
