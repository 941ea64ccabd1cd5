/*
 * Supplies composable content for two kinds of slot, picked by the constructor used. Kind 0 draws
 * the action string as text with padding, typography from the theme local and a color chosen by
 * selected; the other kind draws a close or remove icon and a search image, each 25 dp and wired
 * to one of the two callbacks. Both kinds first check the change flags in p3 and skip the group
 * when allowed.
 */
package app.ui.compose4

import app.di.ModifierFactory
import app.theme2.TypographyHolder
import app.theme2.TypographyLocals
import app.ui.components.CommonComposables
import app.ui.membership.NavigationUtils
import ui.modifier.ComposedModifier
import app.ui.text.AppText
import app.util.CommonHelpers
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.R

class ComposeContentLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats anything but 0 as the
     * icon layout.
     */
    val kind: Int
    val selected: Boolean
    /**
     * payload and action change type with kind: view model and text for kind 0, the two callbacks
     * for kind 1.
     */
    val payload: Any
    val action: Any

    constructor(selected: Boolean, payload: AccountSettingsViewModel, action: String) {
        this.kind = 0
        this.selected = selected
        this.payload = payload
        this.action = action
    }

    /**
     * Here payload holds onClick for the close icon and action holds onRemove, which is attached
     * to the search image.
     */
    constructor(onClick: Function0<*>, selected: Boolean, onRemove: Function0<*>) {
        this.kind = 1
        this.payload = onClick
        this.selected = selected
        this.action = onRemove
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips recomposition when the inputs are unchanged
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Example: changed 16 gives 16 and 0x11 = 16, so a skipping composer jumps
                    // here; changed 17 gives 17 and fails the test, so content is drawn.
                    composer.skipToGroupEnd()
                } else {
                    // Compose padding takes start, top, end, bottom: 10 dp above and 16 dp below,
                    // none at the sides.
                    val modifier = Modifier.Companion.padding(0.dp, 10.dp, 0.dp, 16.dp)
                    // The typography local is read inside its own replaceable group, which must be
                    // closed before the text is emitted.
                    composer.startReplaceableGroup(-1818891344)
                    val typographyHolder: TypographyHolder = composer.consume(TypographyLocals.localTypography)
                    composer.endReplaceableGroup()
                    val sub = typographyHolder.typography
                    val colors = payload as AccountSettingsViewModel
                    // selected picks enabledColor, otherwise disabledColor, from the view model
                    // held in payload.
                    val text = if (selected) colors.enabledColor else colors.disabledColor
                    AppText.text(
                        action as String,
                        modifier,
                        text,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        sub,
                        composer,
                        48,
                        0,
                        65528
                    )
                }
            }

            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips recomposition when the inputs are unchanged
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Close Icon
                    val closeModifier = ModifierFactory.composed(
                        Modifier.Companion.size(25.dp),
                        ComposedModifier(13, payload as Function0<Unit>)
                    )
                    // selected swaps the icon between ic_close_location and ic_remove; the click
                    // callback stays payload either way.
                    CommonComposables.icon(
                        NavigationUtils.drawablePainter(
                            if (selected) R.drawable.ic_close_location else R.drawable.ic_remove,
                            6,
                            composer
                        ),
                        closeModifier,
                        composer,
                        48,
                        120
                    )

                    // Search Icon
                    val searchModifier = ModifierFactory.composed(
                        Modifier.Companion.size(25.dp),
                        ComposedModifier(
                            14,
                            action as Function0<Unit>
                        )
                    )
                    CommonComposables.image(
                        CommonHelpers.resourcePainter(
                            R.drawable.ic_search_icon,
                            0,
                            composer
                        ),
                        searchModifier,
                        null,
                        null,
                        0.0f,
                        composer,
                        48,
                        120
                    )
                }
            }
        }
    }
}
