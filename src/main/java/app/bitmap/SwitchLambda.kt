/*
 * Packs many small callbacks into one Function0, choosing the behaviour by an integer code. Some
 * codes build Epoxy controllers from a fragment's fields. Some send a fixed event to a view model.
 * Some read one field from a screen's navigation arguments. Others turn plain values into
 * iterators, maps or call results. Each branch casts receiver to the type it expects, so pairing a
 * kind with the wrong receiver throws ClassCastException when the callback is invoked, not when it
 * is built. Branches that only cause side effects return Unit.
 */
package app.bitmap

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.navigation.NavArgsLazy
import app.features.statebuilders.CancelOrderBottomSheetArgs
import cartedit.LoadCartEvent as EditCartEvent
import app.cart.actions2.EditCartState
import app.cart.actions2.EditCartViewModel
import com.app.features.account_settings.MyAccountEvent
import com.app.features.account_settings.AccountSettingsViewModel as MyAccountViewModel
import com.app.features.account_settings.edit.EditFragment
import com.app.features.account_settings.edit.EditFragmentArgs
import com.app.features.account_settings.edit.EditModeHolder as EditModeParameters
import com.app.features.account_settings.edit.UpdateInfoEvent
import com.app.features.account_settings.edit.UpdateInfoViewModel
import com.app.features.additionalitems.ReviewAdditionalItemsFragment
import com.app.features.contact.ContactUsEpoxyController
import com.app.features.contact.ContactUsFragment
import com.app.features.editcart.EditMyCartFragment
import com.app.features.faqs.FAQsFragment
import com.app.features.faqs.epoxy.FAQsEpoxyController
import com.app.features.my_saved_cards.MySavedCardsEpoxyController
import com.app.features.my_saved_cards.MySavedCardsEvent
import com.app.features.my_saved_cards.MySavedCardsFragment
import com.app.features.my_saved_cards.MySavedCardsViewModel
import com.app.features.my_saved_cards.delete.DeleteMySavedCardFragment
import com.app.features.notifications_listing.NotificationsFragment
import com.app.features.notifications_listing.epoxy.NotificationListingEpoxyController
import com.app.features.orderdetails.CancelOrderBottomSheet
import com.app.features.orderdetails.OrderDetailsController
import common.RefreshableScreen
import app.contact.ContactActionHandler as ContactUsCallback
import contactus.ContactUsStaticCallback
import deletecard.DeleteMySavedCardFragmentArgs
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.update
import app.viewmodel.processEvent
import app.cart.review.GiftCardEvent as ReviewAdditionalItemsEvent
import app.di.FragmentArgsProvider as ArgumentsProducer
import com.app.core.states.GenericEvent
import app.ui.address.DeleteAddressDialogArgs
import com.app.features.delete.DeleteAddressBottomSheetDialog

/**
 * Dispatches to one of several small callbacks, selected by [kind], acting on [receiver].
 */
class SwitchLambda(@JvmField val receiver: Any?, @JvmField val kind: Int) : Function0<Any?> {

    /**
     * The result type depends on kind, so callers must know which code they built the instance
     * with to use what comes back.
     */
    override fun invoke(): Any? {
        val target = receiver
        return when (kind) {
            1 -> {
                val fragment = target as MySavedCardsFragment
                val savedCardListener = fragment.savedCardListener
                val controllerHelper = fragment.controllerHelper
                MySavedCardsEpoxyController(controllerHelper, savedCardListener)
            }
            2 -> {
                (target as MySavedCardsViewModel).processEvent(MySavedCardsEvent.OnDeletingSavedCard)
                Unit
            }
            3 -> {
                val fragment = target as DeleteMySavedCardFragment
                fragment.screen.value
                // NavArgsLazy builds the args from the Bundle that ArgumentsProducer code 18
                // supplies; .value resolves them at once, and only savedCard is returned.
                NavArgsLazy(DeleteMySavedCardFragmentArgs::class) {
                    ArgumentsProducer(fragment, 18).invoke() as Bundle
                }.value.savedCard
            }
            4 -> {
                val fragment = target as NotificationsFragment
                val notificationListener = fragment.notificationListener
                val controllerHelper = fragment.controllerHelper
                NotificationListingEpoxyController(controllerHelper, notificationListener)
            }
            // The state's current value must be a Boolean, because any other value, including
            // null, fails the cast.
            5 -> (target as State<*>).value as Boolean
            7 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            8 -> {
                val fragment = target as ContactUsFragment
                val context = fragment.requireContext()
                // The controller receives a ContactUsCallback built with code 2 and a
                // ContactUsStaticCallback built with code 0, alongside the fragment's primary and
                // secondary actions.
                val callback = ContactUsCallback(fragment, 2)
                val staticCallback = ContactUsStaticCallback(0)
                val primaryAction = fragment.primaryAction
                val secondaryAction = fragment.secondaryAction
                ContactUsEpoxyController(context, callback, primaryAction, secondaryAction, staticCallback)
            }
            9 -> {
                val sheet = target as CancelOrderBottomSheet
                sheet.screen.value
                // Same pattern as kind 3, but with bundle code 23; the order from the bottom
                // sheet's arguments is returned.
                NavArgsLazy(CancelOrderBottomSheetArgs::class) {
                    ArgumentsProducer(sheet, 23).invoke() as Bundle
                }.value.order
            }
            10 -> OrderDetailsController.initialValue(target as OrderDetailsController)
            11 -> {
                (target as MyAccountViewModel).processEvent(MyAccountEvent.OnDeleteAccountClicked)
                Unit
            }
            13 -> {
                val fragment = target as EditFragment
                fragment.screen.value
                val editMode = NavArgsLazy(EditFragmentArgs::class) {
                    ArgumentsProducer(fragment, 13).invoke() as Bundle
                }.value.mode
                // Only the mode field of the edit arguments is kept, wrapped in
                // EditModeParameters, which becomes the return value.
                EditModeParameters(editMode)
            }
            14 -> {
                (target as UpdateInfoViewModel).processEvent(UpdateInfoEvent.OnStartUpdate)
                Unit
            }
            // Kinds 15 and 16 turn an array or any Iterable into an iterator over its elements.
            15 -> (target as Array<*>).iterator()
            16 -> (target as Iterable<*>).iterator()
            17 -> {
                (target as ReviewAdditionalItemsFragment).viewModel.onEvent(ReviewAdditionalItemsEvent)
                Unit
            }
            18 -> {
                (target as EditMyCartFragment).viewModel.onEvent(EditCartEvent)
                Unit
            }
            19 -> {
                (target as EditCartViewModel).mutableState.update { state ->
                    if (state is EditCartState) state.copy(message = null) else state
                }
                Unit
            }
            20 -> {
                val fragment = target as FAQsFragment
                // selectedPosition is read from the view model when the callback runs, not when
                // SwitchLambda is built.
                val selectedPosition = fragment.viewModel.selectedPosition
                val context = fragment.requireContext()
                val controllerHelper = fragment.controllerHelper
                val faqListener = fragment.faqListener
                FAQsEpoxyController(selectedPosition, context, controllerHelper, faqListener)
            }
            // Kind 21 returns the receiver unchanged.
            21 -> target
            22 -> FAQsEpoxyController.initialValue(target as FAQsEpoxyController)
            // Any exception thrown by call() propagates out of invoke.
            23 -> (target as Callable<*>).call()
            26 -> {
                (target as RefreshableScreen).refresh()
                Unit
            }
            // Kind 27 ignores the receiver and always yields the constant 0L.
            27 -> 0L
            0 -> {
                (target as IdentifierViewModel).processEvent(GenericEvent.OnStart)
                Unit
            }
            12 -> {
                val dialog = target as DeleteAddressBottomSheetDialog
                dialog.screen.value
                NavArgsLazy(DeleteAddressDialogArgs::class) {
                    // Bundle code 19 supplies the dialog's arguments, and only the address is
                    // returned.
                    ArgumentsProducer(dialog, 19).invoke() as Bundle
                }.value.address
            }
            else -> mapOf(target as Pair<*, *>)
        }
    }
}
