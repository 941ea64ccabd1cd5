/*
 * Creates a screen's view model, chosen by caseId, by passing a ViewModelStore, CreationExtras and
 * the target fragment's Koin scope to resolveScreenViewModel. Cases 0, 2, 9 and 10 take the store
 * from a fragment reached through owner and the extras from target. Cases 4 and 11 take both store
 * and extras from the hosting activity. owner and target are cast separately in each case, so a
 * mismatched pair throws ClassCastException, and unknown ids throw IllegalArgumentException.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.cart.actions2

import codeverification.CodeVerificationOwner
import com.app.features.auth.login.LoginFragment
import com.app.features.auth.newpassword.NewPasswordFragment
import com.app.features.auth.register.RegisterViewModel
import com.app.features.auth.register.RegistrationFragment
import com.app.features.auth.reset.ResetPasswordFragment
import com.app.features.auth.reset.ResetViewModel
import com.app.features.auth.verification.CodeVerificationFragment
import com.app.features.editcart.EditMyCartFragment
import com.app.features.faqs.FAQsFragment
import com.app.features.faqs.FaqsViewModel
import com.app.features.form.FormFragment
import com.app.features.form.FormViewModel
import com.app.features.giftcards.main.GiftCardFragment
import app.ui.address.DeleteAddressLazyProvider
import app.form.ServiceLookup
import giftcards.GiftCardOwner
import history.HistoryViewModel
import app.login.LoginFlowState
import app.login.LoginSupplier
import newpassword.NewPasswordOwner
import newpassword.NewPasswordViewModel
import app.viewmodel.PromoCodeViewModel
import app.auth.register.RegistrationKoinLazy
import resetpassword.ResetOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

/**
 * caseId selects the branch, and owner supplies the ViewModelStore in every case. target always
 * supplies the Koin scope and, in cases 0, 2, 9 and 10, the creation extras.
 */
class ViewModelCreatorRest(
    val caseId: Int,
    val target: Any,
    val owner: Any
) : () -> Any {
    override fun invoke(): Any = when (caseId) {
        0 -> {
            // The store and the extras come from different objects here, owner.owner and target.
            val viewModelStore = (owner as MyCartOwner).owner.viewModelStore
            val creationExtras = (target as EditMyCartFragment).defaultViewModelCreationExtras
            val koinScope: Scope = target.getKoinScope()
            resolveScreenViewModel(
                EditCartViewModel::class,
                viewModelStore,
                creationExtras,
                koinScope,
                null
            )
        }
        2 -> {
            // owner.owner must itself be a FAQsFragment, or the cast throws.
            val viewModelStore = (((owner as DeleteAddressLazyProvider).owner) as FAQsFragment).viewModelStore
            val creationExtras = (target as FAQsFragment).defaultViewModelCreationExtras
            val koinScope: Scope = target.getKoinScope()
            resolveScreenViewModel(
                FaqsViewModel::class,
                viewModelStore,
                creationExtras,
                koinScope,
                null
            )
        }
        4 -> {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this branch must run after attachment.
            val activity = (owner as LoginSupplier).fragment.requireActivity()
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            // Only the Koin scope comes from the fragment, while the store and extras belong to
            // the activity.
            val koinScope: Scope = (target as LoginFragment).getKoinScope()
            resolveScreenViewModel(
                PromoCodeViewModel::class,
                viewModelStore,
                creationExtras,
                koinScope,
                null
            )
        }
        9 -> {
            val viewModelStore = (owner as RegistrationKoinLazy).fragment.viewModelStore
            val creationExtras = (target as RegistrationFragment).defaultViewModelCreationExtras
            val koinScope: Scope = target.getKoinScope()
            resolveScreenViewModel(
                RegisterViewModel::class,
                viewModelStore,
                creationExtras,
                koinScope,
                null
            )
        }
        10 -> {
            val viewModelStore = (owner as ResetOwner).owner.viewModelStore
            val creationExtras = (target as ResetPasswordFragment).defaultViewModelCreationExtras
            val koinScope: Scope = target.getKoinScope()
            resolveScreenViewModel(
                ResetViewModel::class,
                viewModelStore,
                creationExtras,
                koinScope,
                null
            )
        }
        11 -> {
            // Case 11 follows the same pattern as case 4. PromoCodeViewModel is resolved against
            // the activity's store and extras, with the scope taken from CodeVerificationFragment.
            val activity = (owner as CodeVerificationOwner).owner.requireActivity()
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val koinScope: Scope = (target as CodeVerificationFragment).getKoinScope()
            resolveScreenViewModel(
                PromoCodeViewModel::class,
                viewModelStore,
                creationExtras,
                koinScope,
                null
            )
        }
        else -> throw IllegalArgumentException()
    }
}
