package app.bitmap

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import com.app.features.account_settings.edit.EditFragment
import com.app.features.account_settings.edit.EditFragmentArgs
import com.app.features.account_settings.edit.EditModeHolder as EditModeParameters
import com.app.features.account_settings.edit.UpdateInfoEvent
import com.app.features.account_settings.edit.UpdateInfoViewModel
import com.app.features.my_saved_cards.MySavedCardsEpoxyController
import com.app.features.my_saved_cards.MySavedCardsEvent
import com.app.features.my_saved_cards.MySavedCardsFragment
import com.app.features.my_saved_cards.MySavedCardsViewModel
import com.app.features.my_saved_cards.delete.DeleteMySavedCardFragment
import com.app.features.notifications_listing.NotificationsFragment
import com.app.features.notifications_listing.epoxy.NotificationListingEpoxyController
import com.app.features.orderdetails.OrderDetailsController
import com.app.features.delete.DeleteAddressBottomSheetDialog
import app.ui.address.DeleteAddressDialogArgs
import deletecard.DeleteMySavedCardFragmentArgs
import com.app.core.states.GenericEvent
import app.viewmodel.processEvent
import app.di.FragmentArgsProvider as ArgumentsProducer

/** The branches of [SwitchLambda] whose screens are still pending. */
class SwitchLambdaRest(@JvmField val receiver: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val target = receiver
        return when (kind) {
            0 -> {
                (target as IdentifierViewModel).processEvent(GenericEvent.OnStart)
                Unit
            }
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
                // Reading screen.value forces it to initialise before the arguments are read. The
                // value itself is discarded.
                fragment.screen.value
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
            10 -> OrderDetailsController.initialValue(target as OrderDetailsController)
            12 -> {
                val dialog = target as DeleteAddressBottomSheetDialog
                // Reading screen.value forces it to initialise before the arguments are read. The
                // value itself is discarded.
                dialog.screen.value
                NavArgsLazy(DeleteAddressDialogArgs::class) {
                    ArgumentsProducer(dialog, 19).invoke() as Bundle
                }.value.address
            }
            13 -> {
                val fragment = target as EditFragment
                // Reading screen.value forces it to initialise before the arguments are read. The
                // value itself is discarded.
                fragment.screen.value
                val editMode = NavArgsLazy(EditFragmentArgs::class) {
                    ArgumentsProducer(fragment, 13).invoke() as Bundle
                }.value.mode
                EditModeParameters(editMode)
            }
            14 -> {
                (target as UpdateInfoViewModel).processEvent(UpdateInfoEvent.OnStartUpdate)
                Unit
            }
            else -> throw IllegalArgumentException()
        }
    }
}

internal val MySavedCardsFragment.savedCardListener get() = ::onSavedCardDeleteClicked

internal fun OrderDetailsController.Companion.initialValue(controller: OrderDetailsController): Any = controller.state
