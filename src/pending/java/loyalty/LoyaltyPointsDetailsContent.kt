/*
 * Composable content for the loyalty points details, as a Function3 of (ContainerScope, Composer,
 * flags). Both kinds show a plural count line in the primary style and an info line with the
 * formatted fraction in the secondary style. Kind 0 also aligns the count through the scope and
 * appends a spacer and the shop icon. Because kind 0 reads the scope, it records the scope's
 * change state in the flags before deciding to skip, which kind 1 never needs.
 */
package loyalty

import com.app.R
import androidx.compose.foundation.layout.d_2
import app.theme2.TypographyHolder
import app.theme2.TypographySet
import app.ui.util.AppUiHelpers
import graphics.Painters
import image.Images
import layout.ContainerScope
import layout.Spacers
import material.Texts
import resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import ui.Modifier2

/**
 * count is both the plural quantity and the format argument, and fraction goes through
 * AppUiHelpers.formatDecimal before it is inserted.
 */
class LoyaltyPointsDetailsContent(
    private val count: Int,
    private val fraction: Double,
    private val kind: Int,
) : Function3<ContainerScope, Composer, Int, Unit> {
    override fun invoke(
        containerScope: ContainerScope,
        composer: Composer,
        flags: Int,
    ) {
        when (kind) {
            0 -> {
                (composer as ComposerImpl).run {
                    // Record whether the scope changed unless the caller already did
                    @Suppress("NAME_SHADOWING")
                    val flags = if ((flags and 6) == 0) {
                        // When flags and 6 is 0, the caller left the scope's state unknown;
                        // changed() fills it in with 4 for changed or 2 for unchanged. Example:
                        // flags 0x10 with an unchanged scope becomes 0x12.
                        flags.or(if (changed(containerScope)) 4 else 2)
                    } else {
                        flags
                    }
                    // Skips only when flags and 0x13 equals 0x12, so 0x12 passes. A changed scope
                    // gives 0x14, masked to 0x10, xor 0x12 = 0x02, so it recomposes.
                    if (flags and 0x13 xor 0x12 == 0 && shouldSkip()) {
                        skipToGroupEnd()
                    } else {
                        val modifier = Modifier2.instance
                        // Only the count line gets the aligned modifier; the info line passes
                        // null.
                        val countModifier = containerScope.align(modifier)
                        // Example: count 3 selects the plural form for 3 and passes 3 as its
                        // format argument.
                        val countText = StringResources.getPluralString(
                            R.plurals.the_loyalty_points_data_count,
                            count,
                            arrayOf<Any?>(count),
                            composer,
                        )
                        startReplaceableGroup(-1818891344)
                        val typographyLocal = TypographyHolder.localTypography
                        val typography = consume(typographyLocal) as TypographySet
                        end(false)
                        Texts.text(countText, countModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.primaryStyle, composer, 0, 0, 65532)
                        val infoText = StringResources.getFormattedStringResource(
                            R.string.the_loyalty_points_data_info,
                            arrayOf<Any?>(AppUiHelpers.formatDecimal(fraction)),
                            composer,
                        )
                        // A second replaceable group re-reads the same typography local, and it
                        // too must close with end(false).
                        startReplaceableGroup(-1818891344)
                        val infoTypography = consume(typographyLocal) as TypographySet
                        end(false)
                        Texts.text(infoText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, infoTypography.secondaryStyle, composer, 0, 0, 65534)
                        // The spacer is built from the plain modifier and separates the info text
                        // from the shop icon.
                        Spacers.spacer(composer, d_2.i(modifier, 10f))
                        Images.image(Painters.painterResource(R.drawable.shop_icon, 0, composer), null, null, null, 0.0f, composer, 48, 124)
                    }
                }
            }

            else -> {
                (composer as ComposerImpl).run {
                    // This branch never reads containerScope, so no changed() check is made and
                    // the 0x11 mask applies as in LoyaltyPointsContainer.
                    if (flags and 0x11 xor 0x10 == 0 && shouldSkip()) {
                        skipToGroupEnd()
                    } else {
                        val countText = StringResources.getPluralString(
                            R.plurals.the_loyalty_points_data_count,
                            count,
                            arrayOf<Any?>(count),
                            composer,
                        )
                        startReplaceableGroup(-1818891344)
                        val typographyLocal = TypographyHolder.localTypography
                        val typography = consume(typographyLocal) as TypographySet
                        end(false)
                        // Here the count text is not aligned.
                        Texts.text(countText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.primaryStyle, composer, 0, 0, 65534)
                        val infoText = StringResources.getFormattedStringResource(
                            R.string.the_loyalty_points_data_info,
                            arrayOf<Any?>(AppUiHelpers.formatDecimal(fraction)),
                            composer,
                        )
                        startReplaceableGroup(-1818891344)
                        val infoTypography = consume(typographyLocal) as TypographySet
                        end(false)
                        Texts.text(infoText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, infoTypography.secondaryStyle, composer, 0, 0, 65534)
                    }
                }
            }
        }
    }
}
