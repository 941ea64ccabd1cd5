/*
 * Adapts composable render calls and two non-UI callbacks to one Function2 by switching on kind,
 * using the receiver and argument captured at construction. For rendering kinds, the first invoke
 * argument is the Composer and the second is ignored, and each call passes a value from
 * EventFlags.updateChangedFlags. Kind 16 stores context elements into an array, kind 17 forwards a
 * filter selection and returns its result, and all other kinds return Unit.
 */
package app.dispatch2

import about.AboutTierBenefit
import app.about2.AboutTierInfo
import aboutplus.AboutPlusState
import account.AccountState
import androidx.work.C_2
import app.ui.brandoffers.BrandsState
import app.cart.actions2.EditCartState
import com.app.core.models.loyalty.MemberTier
import com.app.features.aboutplus.AboutPlusProgramFragment
import com.app.features.account.AccountFragment
import com.app.features.additionalitems.ReviewAdditionalItemsFragment
import com.app.features.brands.BrandsFragment
import com.app.features.editcart.EditMyCartFragment
import com.app.features.filter.FilterController
import com.app.features.giftcards.main.GiftCardFragment
import com.app.features.giftcards.dortebex.DorteBexFragment
import com.app.features.giftcards.reviewandpay.ReviewAndPayFragment
import com.app.features.giftcards.send.SendGiftCardFragment
import com.app.features.giftcards.thankyou.ThankYouFragment
import com.app.features.orderconfirmation.OrderConfirmationFragment
import com.app.features.productdetails.ProductDetailsFragment
import com.app.features.tierVouchers.TierVouchersFragment
import components.CommonComponents
import compose.Composer
import compose.EventFlags
import errors.ErrorUi
import filter.FilterOption
import giftcard.GiftCardState
import header.HeaderUi
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import loyalty.TierVouchersState
import app.ui.membership.MembershipUi
import modifier.Modifier2
import androidx.compose.ui.Modifier as Modifier3
import app.orders.OrderConfirmationUiState
import dortebex.DorteBexState
import productdetails.ProductDetailsState
import app.cart.review.Money as ReviewAdditionalItemsState
import reviewandpay.ReviewAndPayState
import jalrato.SendGiftCardState
import tags.TagLabelData
import taglabel.TagLabels
import app.giftcards.models.ThankYouState
import tierinfo.TierInfoUi
import app.transaction.ReceivedTransaction
import app.transaction.SentTransaction
import transactiondetails.SentTransactionUi
import transactionlist.ReceivedTransactionUi
import widgets.ActionButtonModel
import widgets.UserHeader

/**
 * kind picks the branch; localReceiver and localArg must have the types that branch casts them to,
 * or invoke throws ClassCastException.
 */
class DispatchFunction2(
    val kind: Int,
    val localReceiver: Any?,
    val localArg: Any?
) : Function2<Any?, Any?, Any?> {

    // The second argument is not stored.
    constructor(localReceiver: Any?, ignoredFlags: Int, kind: Int, localArg: Any?) : this(kind, localReceiver, localArg)

    /**
     * Both parameters are Any? because their meaning depends on kind: Composer plus an ignored
     * value for rendering, an ignored value plus a context element for kind 16, and a Boolean plus
     * a String for kind 17.
     */
    override fun invoke(composer: Any?, readOnlyComposition: Any?): Any? {
        when (kind) {
            0 -> (localReceiver as BrandsFragment).renderComposable(localArg as BrandsState, composer as Composer, EventFlags.updateChangedFlags(1))
            1 -> (localReceiver as DorteBexFragment).renderComposable(localArg as DorteBexState, composer as Composer, EventFlags.updateChangedFlags(1))
            2 -> (localReceiver as ReviewAndPayFragment).renderComposable(localArg as ReviewAndPayState, composer as Composer, EventFlags.updateChangedFlags(1))
            3 -> (localReceiver as SendGiftCardFragment).composeContent(localArg as SendGiftCardState, composer as Composer, EventFlags.updateChangedFlags(1))
            4 -> (localReceiver as ThankYouFragment).composeContent(localArg as ThankYouState, composer as Composer, EventFlags.updateChangedFlags(1))
            // Here the receiver is a String and the argument a Modifier, passed to a static
            // composable rather than to a fragment method.
            5 -> C_2.l(localReceiver as String, localArg as Modifier3, composer as Composer, EventFlags.updateChangedFlags(1))
            6 -> (localReceiver as TierVouchersFragment).renderComposable(localArg as TierVouchersState, composer as Composer, EventFlags.updateChangedFlags(1))
            7 -> (localReceiver as AboutPlusProgramFragment).Content(localArg as AboutPlusState, composer as Composer, EventFlags.updateChangedFlags(1))
            8 -> TierInfoUi.eventHost(localReceiver as AboutTierInfo, localArg as Modifier2, composer as Composer, EventFlags.updateChangedFlags(1))
            9 -> (localReceiver as OrderConfirmationFragment).renderState(localArg as OrderConfirmationUiState, composer as Composer, EventFlags.updateChangedFlags(1))
            10 -> CommonComponents.BenefitRow(localReceiver as AboutTierBenefit, localArg as Modifier3, composer as Composer, EventFlags.updateChangedFlags(1))
            11 -> (localReceiver as AccountFragment).Content(localArg as AccountState, composer as Composer, EventFlags.updateChangedFlags(1))
            // This is the only kind that passes 49 instead of 1 to updateChangedFlags.
            12 -> MembershipUi.showCustomerSection(localReceiver as MemberTier, localArg as Modifier3, composer as Composer, EventFlags.updateChangedFlags(49))
            13 -> TagLabels.TagLabel(localReceiver as TagLabelData, localArg as Modifier2, composer as Composer, EventFlags.updateChangedFlags(1))
            14 -> (localReceiver as ReviewAdditionalItemsFragment).renderContent(localArg as ReviewAdditionalItemsState, composer as Composer, EventFlags.updateChangedFlags(1))
            15 -> (localReceiver as EditMyCartFragment).renderContent(localArg as EditCartState, composer as Composer, EventFlags.updateChangedFlags(1))
            16 -> {
                // Stores each folded context element at the next free index of the array
                val element = readOnlyComposition as CoroutineContext.Element
                val ref = localArg as Ref.IntRef
                val result = localReceiver as Array<CoroutineContext>
                // The post-increment writes at the current index and then advances the shared
                // counter; e.g. a counter of 2 stores at index 2 and leaves 3 for the next
                // element, so the array needs a slot for every element stored.
                val idx = ref.element++
                result[idx] = element
            }
            // This is the only branch that returns something other than Unit; null values of
            // either parameter reach optionSelected unchanged.
            17 -> return FilterController.optionSelected(
                localReceiver as FilterController,
                localArg as FilterOption,
                composer as Boolean?,
                readOnlyComposition as String?
            )
            18 -> (localReceiver as GiftCardFragment).renderContent(localArg as GiftCardState, composer as Composer, EventFlags.updateChangedFlags(1))
            19 -> ReceivedTransactionUi.ItemCard(localReceiver as ReceivedTransaction, localArg as Modifier2, composer as Composer, EventFlags.updateChangedFlags(1))
            20 -> SentTransactionUi.ItemDetails(localReceiver as SentTransaction, localArg as Modifier2, composer as Composer, EventFlags.updateChangedFlags(1))
            21 -> (localReceiver as ProductDetailsFragment).renderContent(localArg as ProductDetailsState, composer as Composer, EventFlags.updateChangedFlags(1))
            // The order is reversed here: the receiver is the Modifier and the argument is the
            // button model.
            22 -> CommonComponents.ActionButton(localReceiver as Modifier2, localArg as ActionButtonModel, composer as Composer, EventFlags.updateChangedFlags(1))
            23 -> ErrorUi.ErrorPlaceholder(localReceiver as String, localArg as Modifier2, composer as Composer, EventFlags.updateChangedFlags(1))
            else -> HeaderUi.showHeader(localReceiver as UserHeader, localArg as Modifier2, composer as Composer, EventFlags.updateChangedFlags(1))
        }
        // Every branch except kind 17 reaches this Unit.
        return Unit
    }
}
