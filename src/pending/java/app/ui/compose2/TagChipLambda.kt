/*
 * Shows a list of tag strings in one of three ways, chosen by kind. Kinds 0 and 1 pass the whole
 * list, with the same modifier, to two different row composables. Every other kind draws each tag
 * as its own bordered, rounded text chip. tags must be non-null for every kind, or the non-null
 * assertion or the cast throws.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.work.C_2
import animation.VisibilityScope
import chips.TagChips
import app.theme2.ColorPalette
import app.theme2.ThemeHolder
import app.theme2.TypographyHolder
import app.theme2.TypographySet
import graphics.ColorValues
import graphics.SolidBrush
import layoutcore.FlowItemScope
import app.collections.view.ListMarker
import material.Texts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import shapes.RoundedShapes
import ui.Modifier2

class TagChipLambda(

    val tags: ListMarker<String>?,

    val kind: Int,

) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Any kind other than 0 or 1 falls through to the per-tag chip flow.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {

        val changed = (p3 as Number).toInt()

        when (kind) {

            0 -> return invokeTagsPrimary((p1 as VisibilityScope), (p2 as Composer))

            1 -> return invokeTagsSecondary((p1 as VisibilityScope), (p2 as Composer))

            else -> return invokeTagFlow((p1 as FlowItemScope), (p2 as Composer), changed)

        }

    }

    private fun invokeTagsPrimary(p1: VisibilityScope, p2: Composer) {

        val padding = androidx.compose.foundation.layout.a_2.l(Modifier2.INSTANCE, 25f, 0.0f, 2)

        val list = tags

        TagChips.tagRow(list!!, padding, p2, 48)

    }

    private fun invokeTagsSecondary(p1: VisibilityScope, p2: Composer) {

        val padding = androidx.compose.foundation.layout.a_2.l(Modifier2.INSTANCE, 25f, 0.0f, 2)

        val list = tags

        C_2.i(list!!, padding, p2, 48)

    }

    /**
     * With changed = 16 the mask test gives 16, so the chips are skipped while the composer is
     * skipping.
     */
    private fun invokeTagFlow(p1: FlowItemScope, p2: Composer, changed: Int) {

        if ((changed and 0x11) == 16 && (p2 as ComposerImpl).skipping) {

            (p2 as ComposerImpl).skipToGroupEnd()

        } else {

            // The palette and typography are read inside the loop, once per tag, each in its own
            // replace group.
            for (tag in tags as Iterable<String>) {

                val composer = p2 as ComposerImpl

                composer.startReplaceGroup(692691055)

                val palette = composer.consume(ThemeHolder.colorsLocal) as ColorPalette

                composer.endReplaceGroup()

                val border = palette.border

                val radius = 20f

                val shape = RoundedShapes.rounded(radius)

                val brush = SolidBrush(border.main)

                // Draws a 1-wide border in the palette's main border color, then a fill
                // background. Both use a shape rounded by 20, and the result is wrapped with the
                // values 16 and 9.
                val chipModifier = androidx.compose.foundation.layout.a_2.k(
                    BorderModifierNodeElement(1f, brush, shape).background(
                        androidx.compose.ui.graphics.Color(ColorValues.fill.toULong()),
                        RoundedShapes.rounded(radius),
                    ),
                    16f,
                    9f,
                )

                composer.startReplaceGroup(-1818891344)

                val typography = composer.consume(TypographyHolder.typographyLocal) as TypographySet

                composer.endReplaceGroup()

                // Each chip uses the label style from the current typography set.
                Texts.text(tag, chipModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.label, p2, 0, 0, 65532)

            }

        }

    }
}
