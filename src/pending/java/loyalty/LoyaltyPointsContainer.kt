/*
 * Composable content for a loyalty points container, written as a Function3 of (ContainerScope,
 * Composer, flags). selectedContainer (kind 0) shows the points title in the primary text style,
 * followed by the shop icon. unselectedContainer (kind 1) shows the title alone. Neither branch
 * reads the scope, so only the flags decide whether the previous output can be kept.
 */
package loyalty

import com.app.R
import app.theme2.TypographyHolder
import app.theme2.TypographySet
import graphics.Painters
import image.Images
import layout.ContainerScope
import material.Texts
import resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl

class LoyaltyPointsContainer(
    private val kind: Int
): Function3<ContainerScope, Composer, Int, Unit> {
    override fun invoke(
        containerScope: ContainerScope,
        composer: Composer,
        flags: Int,
    ) {
        when (kind) {
            0 -> {
                (composer as ComposerImpl).run {
                    // Nothing changed and skipping is allowed: keep the previous content
                    if (flags and 0x11 xor 0x10 == 0 && shouldSkip()) {
                        skipToGroupEnd()
                    } else {
                        val title = StringResources.getStringResource(R.string.the_loyalty_points_title, composer)
                        // The typography read sits in its own replaceable group, closed by
                        // end(false), and the start and end must stay paired.
                        startReplaceableGroup(-1818891344)
                        val typography = consume(TypographyHolder.localTypography) as TypographySet
                        end(false)
                        Texts.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.primaryStyle, composer, 0, 0, 65534)
                        Images.image(Painters.painterResource(R.drawable.shop_icon, 0, composer), null, null, null, 0.0f, composer, 48, 124)
                    }
                }
            }

            else -> {
                (composer as ComposerImpl).run {
                    if (flags and 0x11 xor 0x10 == 0 && shouldSkip()) {
                        skipToGroupEnd()
                    } else {
                        val title = StringResources.getStringResource(R.string.the_loyalty_points_title, composer)
                        startReplaceableGroup(-1818891344)
                        val typography = consume(TypographyHolder.localTypography) as TypographySet
                        end(false)
                        Texts.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.primaryStyle, composer, 0, 0, 65534)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These are shared instances; the object holds only kind, so one per kind is enough.
         */
        val selectedContainer: LoyaltyPointsContainer = LoyaltyPointsContainer(0)
        val unselectedContainer: LoyaltyPointsContainer = LoyaltyPointsContainer(1)
    }
}
