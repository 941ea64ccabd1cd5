/*
 * Renders the lazy-list row at a given index of items. ItemCard draws a ReceivedTransaction,
 * ItemDetails draws a SentTransaction, and any other type throws NoWhenBranchMatchedException. A
 * horizontal divider follows unless the index equals the last index of config.activities, so items
 * and that list are expected to line up. Before drawing, the changed flags are completed so that
 * Compose can skip the call when neither argument changed.
 */
package app.features.compose

import androidx.compose.foundation.lazy.LazyItemScope
import P.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import V9.SharedHelpers
import W9.CommonUtils
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import app.util.ArrayUtils
import app.theme2.ColorPalette
import app.theme2.ThemeHolder
import history.History
import app.transaction.ReceivedTransaction
import app.transaction.SentTransaction
import app.transaction.Transaction
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function4

/**
 * Renders one transaction row of a lazy list and a divider after every row but the last.
 */
class ListItemContent(
    @JvmField val items: List<Transaction>,
    @JvmField val config: History,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(context: LazyItemScope, int: Int, collector: Composer, int2: Int) {
        val composer = collector as ComposerImpl
        var integer = int2
        // When bits 0x6 of int2 are empty, they are filled from composer.changed(context): 4 if it
        // returns true, otherwise 2.
        if (int2 and 6 == 0) {
            integer = int2 or if (composer.changed(context)) 4 else 2
        }
        // The same applies to the index bits 0x30: 32 if composer.changed(int) is true, otherwise 16.
        if (int2 and 48 == 0) {
            integer = integer or if (composer.changed(int)) 32 else 16
        }
        // Mask 147 is 0x80|0x10|0x02|0x01. A result of 146 means both argument groups report
        // "unchanged" (2 and 16), bit 0x80 is set and bit 0x01 is clear. Only then may the group
        // be skipped.
        if (integer and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val context2 = items[int]
            composer.startReplaceGroup(-443328771)
            if (context2 is ReceivedTransaction) {
                composer.startReplaceGroup(-1953962144)
                SharedHelpers.ItemCard(context2, null, composer, 0)
                composer.endReplaceGroup()
            } else if (context2 is SentTransaction) {
                composer.startReplaceGroup(-1953960068)
                CommonUtils.ItemDetails(context2, null, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1953963836)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(-1953958277)
            // A row whose index matches the last index of config.activities gets no divider. For
            // example, with 3 activities, index 2 is drawn without one, while indexes 0 and 1 get
            // one.
            if (int != ArrayUtils.lastIndex(config.activities)) {
                composer.startReplaceGroup(692691055)
                val palette = composer.consume(ThemeHolder.colorsLocal) as ColorPalette
                composer.endReplaceGroup()
                val outlineColors = palette.outline
                val modifier = androidx.compose.foundation.layout.a_2.l(
                    ModifierCompanion,
                    0.0f,
                    20f,
                    1
                )
                Divider.HorizontalDivider(0.0f, 6, 2, outlineColors.separator1, composer, modifier)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
    }
}
