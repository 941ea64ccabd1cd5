/*
 * Turns a kind number and three captured values into a call of one composable. invoke switches on
 * kind and forwards first, second and third to the matching function, casting each to the type
 * that function takes. In most branches first is the state, second is an event callback and third
 * is a Modifier. A value of the wrong type throws ClassCastException only when invoke runs, not at
 * construction.
 */
package app.ui.brandoffers

import app.ui.compose6.StateContent
import app.ui.compose5.screenContent
import app.ui.membership.MemberTierDialog
import app.ui.util.SettingsScreen
import app.ui.util.CloseableHeader
import app.ui.util.DrawStateScreen
import app.ui.helpers.showPaymentState
import app.ui.helpers.voucherCard
import app.ui.helpers.renderResultState
import app.ui.util.ActionStateContent
import app.giftcards.reviewandpay.StateScope
import app.ui.fields.FieldNamesRow
import app.util.PaymentCardItem
import app.util.TitleDescriptionRow
import app.giftcards.models.ThankYouState
import app.giftcards.amount.CustomAmount
import app.loyalty.card.LoyaltyCardData
import app.loyalty.card.LoyaltyCardConfiguration
import app.loyalty.vouchers.VoucherCard
import app.cart.actions2.EditCartState
import app.cart.edit.editCartContent
import app.loyalty.ContentState
import app.mapping2.UiVoucher
import app.pagination.PagingState
import app.draw.DrawState
import app.reviews.ReviewResult
import app.history.HistoryState
import jalrato.SendGiftCardState
import com.app.core.models.AppTierVoucher
import com.app.core.models.loyalty.MemberTier

/** The branches of [ComposableCall] whose content functions and states still wait (every kind but 12). */
class ComposableCallRest(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?, Any?) -> Unit {

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        // Kinds with no branch reach else and so require first to be a HistoryState. These include
        // 12, negative values and anything above 16.
        when(kind) {
            0 -> showPaymentState(first as BrandsState, second as (Any) -> Unit ,third as androidx.compose.ui.Modifier)
            1 -> ActionStateContent(first as StateScope, second as (Any) -> Unit ,third as androidx.compose.ui.Modifier)
            2 -> SettingsScreen(p1 = first as SendGiftCardState, p2 = second as (Any) -> Unit, p3 = third as androidx.compose.ui.Modifier)
            3 -> android.support.v4.media.session.b_2.a(first as CustomAmount, second as (Any) -> Unit, third as androidx.compose.ui.Modifier)
            4 -> screenContent(first as ThankYouState, second as (Any) -> Unit ,third as androidx.compose.ui.Modifier)
            // Here second is a no-argument callback rather than an event handler that takes a
            // value.
            5 -> voucherCard(first as UiVoucher, second as () -> Unit, third as androidx.compose.ui.Modifier)
            6 -> StateContent(first as ContentState, second as (Any) -> Unit ,third as androidx.compose.ui.Modifier)
            // This is the only branch with no Modifier: second and third are both Strings, passed
            // after the voucher state.
            7 -> VoucherCard(first as AppTierVoucher.State, second as String, third as String)
            8 -> DrawStateScreen(first as DrawState, second as (Any) -> Unit ,third as androidx.compose.ui.Modifier)
            9 -> TitleDescriptionRow(first as String, second as String, third as androidx.compose.ui.Modifier)
            // Here first and second are both data, the card data and its configuration, with the
            // Modifier last.
            10 -> PaymentCardItem(
                p1 = first as LoyaltyCardData,
                p2 = second as LoyaltyCardConfiguration,
                p3 = third as androidx.compose.ui.Modifier
            )
            11 -> MemberTierDialog(p1 = first as MemberTier, p2 = second as () -> Unit, p3 = third as androidx.compose.ui.Modifier)
            // Both first and second are no-argument callbacks, and no state is passed.
            13 -> FieldNamesRow(p1 = first as () -> Unit, p2 = second as () -> Unit, p3 = third as androidx.compose.ui.Modifier)
            14 -> editCartContent(first as EditCartState, second as (Any) -> Unit ,third as androidx.compose.ui.Modifier)
            15 -> renderResultState(first as ReviewResult, second as (Any) -> Unit, third as androidx.compose.ui.Modifier)
            // This has the same shape as kind 11: a state, a no-argument callback and a Modifier.
            16 -> CloseableHeader(first as PagingState, second as () -> Unit, third as androidx.compose.ui.Modifier)
            else -> app.ui.helpers.StateContent(first as HistoryState, second as (Any) -> Unit, third as androidx.compose.ui.Modifier)
        }
    }
}
