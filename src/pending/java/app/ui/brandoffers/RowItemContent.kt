/*
 * Draws one row of a lazy list chosen by kind, taking the row's element from list at index: a text
 * button, a tier voucher card or a points option. Each kind repeats the same skip check on scope
 * and index, then opens a replaceable group, draws the row and closes the group, with extra
 * holding the selected text, the full voucher list or the PointsResponse. The onBrandClick
 * callback reaches the row through ClickableModifier, ComposeSlotLambda or a remembered
 * OnBrandClick.
 */
package app.ui.brandoffers

import app.ui.brandoffers.OnBrandClick
import app.collections.ListAccess
import app.collections.ListBounds
import app.immutable.StableList
import app.instrument.InstrumentUtils
import androidx.compose.foundation.lazy.LazyItemScope
import app.material.Divider
import app.points.PointsRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerEmpty
import androidx.compose.runtime.Composer as ComposerImpl
import app.store.location.PointsResponse
import app.theme.AppColors
import app.theme2.ThemeHolder
import app.ui.ClickHandler
import app.ui.ModifierComposition
import app.ui.ModifierFactory
import app.vouchers.VoucherCard
import com.app.core.models.AppPoints
import com.app.core.models.AppTierVoucher
import kotlin.jvm.internal.Lambda

/**
 * Row content of the lazy lists: kind 0 shows a selectable text button,
 * kind 1 a tier voucher and other kinds a points option. Voucher and
 * points rows are followed by a divider, except after the last row and,
 * for points, next to the selected option.
 */
class RowItemContent(
    val list: List<*>,
    val onBrandClick: Function1<*, *>,
    val kind: Int,
    val extra: Any?
) : Lambda<Unit>(4),
    Function4<LazyItemScope?, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope?,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // kind picks the row type; any value other than 0 and 1 draws a points option.
        when (kind) {
            0 -> {
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Skips only if scope and index are both reported unchanged (2 and 16), bit 7 is
                // set and bit 0 is clear, for example dirty 146, and the composer is skipping.
                if ((((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16) else dirty) and 0x93) == 146)
                    && (composer as ComposerImpl).skipping
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Elements must be Strings here; any other type throws ClassCastException.
                    val text = list[index] as String
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(269477186)
                    // The click goes through ClickableModifier kind 0, which builds
                    // ClickableCallback kind 0 with this text and onBrandClick, wrapped in
                    // ClickHandler.
                    val clickableModifier = ClickableModifier(0, text, onBrandClick)
                    val clickHandler = ClickHandler(clickableModifier)
                    // The button is selected when its text equals extra; for example, extra "All"
                    // selects only the row "All", and a null extra selects none.
                    InstrumentUtils.button(
                        text,
                        text == (extra as String?),
                        clickHandler,
                        0L,
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceableGroup(false)
                }
            }

            1 -> {
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16) else dirty) and 0x93) == 146)
                    && (composer as ComposerImpl).skipping
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kind 1 needs list to be a StableList of AppTierVoucher.
                    val voucher = (list as StableList)[index] as AppTierVoucher
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(195488656)
                    val baseModifier = ModifierFactory.EMPTY
                    // The voucher click is attached through ComposeSlotLambda kind 4 with the
                    // voucher and the callback, composed onto the empty modifier.
                    val clickable = ModifierComposition.composed(
                        baseModifier,
                        ComposeSlotLambda(4, voucher, onBrandClick)
                    )
                    // The same 25f is passed to both the card modifier and the divider modifier.
                    val padding = 25f
                    VoucherCard.show(
                        voucher,
                        androidx.compose.foundation.layout.a_2.k(clickable, padding, 20f),
                        composerImpl,
                        AppTierVoucher.`$stable`
                    )
                    composerImpl.startReplaceableGroup(1530343107)
                    // The index is checked against ListBounds.lastIndex of extra, not of list;
                    // ScreenLambda passes the same vouchers list as both.
                    if (index != ListBounds.lastIndex(extra as StableList)) {
                        composerImpl.startReplaceableGroup(692691055)
                        val colors = composerImpl.consume(ThemeHolder.LOCAL_COLORS) as AppColors
                        composerImpl.endReplaceableGroup(false)
                        val dividerColors = colors.dividerColors
                        val dividerModifier =
                            androidx.compose.foundation.layout.a_2.l(baseModifier, padding, 0.0f, 2)
                        Divider.draw(
                            0.0f,
                            6,
                            2,
                            dividerColors.color,
                            composerImpl,
                            dividerModifier
                        )
                    }
                    composerImpl.endReplaceableGroup(false)
                    composerImpl.endReplaceableGroup(false)
                }
            }

            else -> {
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16) else dirty) and 0x93) == 146)
                    && (composer as ComposerImpl).skipping
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Other kinds need list to be a StableList of AppPoints and extra a
                    // PointsResponse.
                    val points = (list as StableList)[index] as AppPoints
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-789057669)
                    val pointsResponse = extra as PointsResponse
                    // If selectedPoints is null, no row is selected.
                    val isSelected = pointsResponse.selectedPoints == points
                    val options = pointsResponse.options
                    // For the last row, index + 1 is past the end of options; isNextSelected tells
                    // whether the row below is the selected one.
                    val next = ListAccess.getOrNull(index + 1, options)
                    val isNextSelected = pointsResponse.selectedPoints == next
                    val pointsCount = points.points.toInt()
                    val money = points.money
                    val pointsValue = points.points
                    // An option is enabled only when availablePoints reaches its points; for
                    // example, 500 available enables a 500 option but disables a 1000 one.
                    val enabled = pointsResponse.availablePoints >= pointsValue
                    composerImpl.startReplaceableGroup(-1633490746)
                    val onClick = onBrandClick
                    val changedInput = composerImpl.changed(onClick) or composerImpl.changedInstance(points)
                    var rememberedValue = composerImpl.rememberedValue()
                    // OnBrandClick kind 17 is rebuilt only when the callback or this option
                    // changed or nothing was remembered yet; or runs both checks every time.
                    if (changedInput || rememberedValue === ComposerEmpty.Empty) {
                        rememberedValue = OnBrandClick(17, onClick, points)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val onRowClick = rememberedValue as Function0<*>
                    composerImpl.endReplaceableGroup(false)
                    PointsRow.show(
                        isSelected,
                        pointsCount,
                        money,
                        enabled,
                        onRowClick,
                        null,
                        composerImpl,
                        0
                    )
                    composerImpl.startReplaceableGroup(1360034356)
                    // No divider touches the selected row: with three options and index 1
                    // selected, row 0 gets none because the next row is selected, row 1 because it
                    // is selected, and row 2 as the last row.
                    if (!isSelected && index != ListBounds.lastIndex(options) && !isNextSelected) {
                        composerImpl.startReplaceableGroup(692691055)
                        val colors = composerImpl.consume(ThemeHolder.LOCAL_COLORS) as AppColors
                        composerImpl.endReplaceableGroup(false)
                        Divider.draw(
                            0.0f,
                            0,
                            3,
                            colors.dividerColors.color,
                            composerImpl,
                            null
                        )
                    }
                    composerImpl.endReplaceableGroup(false)
                    // Closes the outer group opened for this row; starts and ends must stay paired
                    // in every branch.
                    composerImpl.endReplaceableGroup(false)
                }
            }
        }
    }
}
