/*
 * Fills a Compose row with an icon, a weighted title, a label and a price. The price is first
 * rounded to two decimals and shown without them when the rounded value is whole. The RowScope
 * receiver supplies the weight that lets the title take the free width, pushing the label and
 * price to the end.
 */
package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.images.ImageComposables
import app.ui.layout.SpacerComposables
import app.ui.material.TextComposables
import app.ui.painter.Painters
import app.ui.res.StringResources
import app.ui.theme.TypographyLocals
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Row content showing a price, formatted without decimals when it is a whole number.
 */
class PriceRowContent(val price: Double) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = p1 as RowScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        var dirty = changed
        // If the caller left the receiver bits (mask 6) unset, they are filled from
        // composer.changed: 4 when the scope changed, 2 when it did not. For example, changed 16
        // with an unchanged scope becomes 18, which then passes the 0x13 skip test below.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(rowScope)) 4 else 2)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ImageComposables.image(Painters.painterResource(2131165687, 6, composer), null, composer, 48, 124)
            SpacerComposables.spacer(composer, Modifier.width(10.dp))
            val priceTitleModifier = with(rowScope) { Modifier.weight(1f) }
            val title = StringResources.stringResource(2131952353, composer)
            composer.startReplaceGroup(-1818891344)
            val typography = composer.consume(TypographyLocals.LocalAppTypography)
            composer.endReplaceGroup()
            TextComposables.text(
                title, priceTitleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                typography.body, composer, 0, 0, 65532
            )
            val priceLabel = StringResources.stringResource(2131951897, composer)
            composer.startReplaceGroup(-1818891344)
            val labelTypography = composer.consume(TypographyLocals.LocalAppTypography)
            composer.endReplaceGroup()
            TextComposables.text(
                priceLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                labelTypography.bodyEmphasized, composer, 0, 0, 65534
            )
            SpacerComposables.spacer(composer, Modifier.width(8.dp))
            val symbols = DecimalFormatSymbols(Locale.ENGLISH)
            val formatted = DecimalFormat("0.00", symbols).format(price)
            val numericValue = formatted.toDouble()
            // Examples: 12.0 formats as "12.00" and shows as 12; 12.5 shows as 12.50. For 3e10,
            // toInt clamps to Int.MAX_VALUE, so the comparison fails and the two-decimal text is
            // shown. Likewise -5.0 shows as -5.
            val wholeValue = numericValue.toInt()
            val priceFormatted = StringResources.formattedStringResource(
                2131951968,
                arrayOf<Any>(if (wholeValue.toDouble() == numericValue) wholeValue.toString() else formatted),
                composer
            )
            composer.startReplaceGroup(-1818891344)
            val priceTypography = composer.consume(TypographyLocals.LocalAppTypography)
            composer.endReplaceGroup()
            TextComposables.text(
                priceFormatted, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                priceTypography.body, composer, 0, 0, 65534
            )
        }
        return Unit
    }
}
