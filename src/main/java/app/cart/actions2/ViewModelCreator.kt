/*
 * Resolves the view model for one screen chosen by caseId. Each case casts owner to a holder and
 * target to a fragment. It takes the ViewModelStore from the holder, and the default creation
 * extras and the Koin scope from the fragment. These go to resolveScreenViewModel together with
 * the view model class and a null last argument. The file opts in to Koin's internal-API
 * annotation for these calls. A caseId of 0, 2 or 4, or any unlisted value, falls into the brand
 * branch. A cast that does not match the case throws ClassCastException.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.cart.actions2

import listeners.AddressesViewModelFactory as AddressesOwner
import history.HistoryInitializer as GiftCardOwner
import com.app.features.giftcards.main.GiftCardFragment
import history.HistoryViewModel
import com.app.features.addresses.AddressesFragment
import com.app.features.addresses.AddressesViewModel
import com.app.ui.models.product.AppBrand
import kotlin.jvm.functions.Function3
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope
import com.app.features.auth.login.LoginFragment
import app.login.LoginViewModel as LoginFlowState
import app.login.LoginSupplier
import com.app.features.auth.newpassword.NewPasswordFragment
import newpassword.NewPasswordOwner
import newpassword.NewPasswordViewModel
import com.app.features.form.FormFragment
import com.app.features.form.FormViewModel
import app.form.ServiceLookup
import app.address.callbacks.AddressPickerProvider
import app.navigation.AddressPickerViewModel
import com.app.features.address.AddressPickerFragment

/**
 * Resolves the view model for the screen selected by [caseId]; the last case
 * forwards a brand selection to a callback instead.
 */
class ViewModelCreator(
    val caseId: Int,
    val target: Any,
    val owner: Any
) : () -> Any {
    /**
     * Because this is a when expression, invoke returns either the resolved view model or Unit
     * from the brand branch.
     */
    override fun invoke(): Any = when (caseId) {
        1 -> {
            // The store comes from the holder's fragment while extras and scope come from target,
            // so the view model is kept in the holder's store.
            val viewModelStore = (owner as AddressPickerProvider).fragment.viewModelStore
            val creationExtras = (target as AddressPickerFragment).defaultViewModelCreationExtras
            val koinScope: Scope = target.getKoinScope()
            resolveScreenViewModel(
                AddressPickerViewModel::class,
                viewModelStore,
                creationExtras,
                koinScope,
                null
            )
        }
        3 -> {
            // This case and cases 7 and 8 read the store from an owner property instead of a
            // fragment property.
            val viewModelStore = (owner as AddressesOwner).owner.viewModelStore
            val creationExtras = (target as AddressesFragment).defaultViewModelCreationExtras
            val koinScope: Scope = target.getKoinScope()
            resolveScreenViewModel(
                AddressesViewModel::class,
                viewModelStore,
                creationExtras,
                koinScope,
                null
            )
        }
        5 -> {
            val viewModelStore = (owner as LoginSupplier).fragment.viewModelStore
            val creationExtras = (target as LoginFragment).defaultViewModelCreationExtras
            val koinScope: Scope = target.getKoinScope()
            // The view model class is passed as a KClass, and the trailing null is passed the same
            // way in every case.
            resolveScreenViewModel(
                LoginFlowState::class,
                viewModelStore,
                creationExtras,
                koinScope,
                null
            )
        }
        6 -> {
            val viewModelStore = (owner as ServiceLookup).fragment.viewModelStore
            val creationExtras = (target as FormFragment).defaultViewModelCreationExtras
            val koinScope: Scope = target.getKoinScope()
            resolveScreenViewModel(
                FormViewModel::class,
                viewModelStore,
                creationExtras,
                koinScope,
                null
            )
        }
        7 -> {
            val viewModelStore = (owner as NewPasswordOwner).owner.viewModelStore
            val creationExtras = (target as NewPasswordFragment).defaultViewModelCreationExtras
            val koinScope: Scope = target.getKoinScope()
            resolveScreenViewModel(
                NewPasswordViewModel::class,
                viewModelStore,
                creationExtras,
                koinScope,
                null
            )
        }
        8 -> {
            // The holder type here is imported under the alias GiftCardOwner.
            val viewModelStore = (owner as GiftCardOwner).owner.viewModelStore
            val creationExtras = (target as GiftCardFragment).defaultViewModelCreationExtras
            val koinScope: Scope = target.getKoinScope()
            resolveScreenViewModel(
                HistoryViewModel::class,
                viewModelStore,
                creationExtras,
                koinScope,
                null
            )
        }
        else -> {
            // Every caseId not matched above lands here and treats owner as the selected brand.
            val selected = owner as AppBrand
            (target as Function3<String?, String, String?, Unit>).invoke(
                selected.id,
                selected.urlKey ?: "",
                selected.name
            )
            // Unit is the value this branch returns to the caller of invoke.
            Unit
        }
    }
}
