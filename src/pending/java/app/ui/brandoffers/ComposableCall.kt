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
import app.net.util.setPathSegments
import io.ktor.http.path
import io.ktor.http.takeFrom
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
import app.data.mapping.SearchSuggestionRepository
import jalrato.SendGiftCardState
import com.app.core.models.AppTierVoucher
import com.app.core.models.loyalty.MemberTier
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Shared callable for many content lambdas: kind picks the target, and first, second and third are
 * its captured arguments, cast unchecked.
 */
class ComposableCall(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Fixes kind 12, so the request-building arguments always match their casts.
     */
    constructor(first: String, second: String, third: SearchSuggestionRepository) : this(12, first, second, third)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when(kind) {
            0 -> showPaymentState(first as BrandsState, second as (Any) -> Unit ,third as androidx.compose.ui.Modifier)
            1 -> ActionStateContent(first as StateScope, second as (Any) -> Unit ,third as androidx.compose.ui.Modifier)
            2 -> SettingsScreen(p1 = first as SendGiftCardState, p2 = second as (Any) -> Unit, p3 = third as androidx.compose.ui.Modifier)
            3 -> android.support.v4.media.session.b_2.a(first as CustomAmount, second as (Any) -> Unit, third as f0.l_2)
            4 -> screenContent(first as ThankYouState, second as (Any) -> Unit ,third as androidx.compose.ui.Modifier)
            5 -> voucherCard(first as UiVoucher, second as () -> Unit, third as androidx.compose.ui.Modifier)
            6 -> StateContent(first as ContentState, second as (Any) -> Unit ,third as androidx.compose.ui.Modifier)
            7 -> VoucherCard(first as AppTierVoucher.State, second as String, third as String)
            8 -> DrawStateScreen(first as DrawState, second as (Any) -> Unit ,third as androidx.compose.ui.Modifier)
            9 -> TitleDescriptionRow(first as String, second as String, third as androidx.compose.ui.Modifier)
            10 -> PaymentCardItem(
                p1 = first as LoyaltyCardData,
                p2 = second as LoyaltyCardConfiguration,
                p3 = third as androidx.compose.ui.Modifier
            )
            11 -> MemberTierDialog(p1 = first as MemberTier, p2 = second as () -> Unit, p3 = third as f0.l_2)
            12 -> {
                // Configures the request builder passed in as p1 instead of drawing UI; p2 is
                // unused.
                val source = p1 as Ud.A_2
                source.d = Ud.C_2.d
                // Only the exact string "staging" picks the staging host; any other value,
                // including null, uses the production host.
                source.a_3 = if (first == "staging") "api-staging.example" else "api.example"
                setPathSegments(source, "skusearch/")
                System.getProperty("shop.server.url")?.let { (p1 as io.ktor.http.URLBuilder).apply { takeFrom(it); path("skusearch/") } }
                source.j.e("alt_sku", second as String)
                val api = (third as SearchSuggestionRepository).api
                // LinkedHashMap keeps insertion order, so source_code, when present, is added
                // before language.
                val map = LinkedHashMap<String, String>()
                val sourceCode = api.config.sourceCode
                // A null source code is left out rather than sent empty.
                if (sourceCode != null) {
                    map["source_code"] = sourceCode
                }
                // Read from the device default locale on each call, e.g. "en".
                map["language"] = Locale.getDefault().language
                for (entry in map.entries) {
                    source.j.e(entry.key, entry.value)
                }
            }
            13 -> FieldNamesRow(p1 = first as () -> Unit, p2 = second as () -> Unit, p3 = third as f0.l_2)
            14 -> editCartContent(first as EditCartState, second as (Any) -> Unit ,third as androidx.compose.ui.Modifier)
            15 -> renderResultState(first as ReviewResult, second as (Any) -> Unit, third as androidx.compose.ui.Modifier)
            16 -> CloseableHeader(first as PagingState, second as () -> Unit, third as androidx.compose.ui.Modifier)
            else -> app.ui.helpers.StateContent(first as HistoryState, second as (Any) -> Unit, third as androidx.compose.ui.Modifier)
        }
    }
}
