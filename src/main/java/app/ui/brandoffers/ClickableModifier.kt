/*
 * Turns a modifier into a clickable one during composition, reusing a remembered interaction
 * source and wrapping text and onClick in a ClickableCallback. Both branches run the same steps;
 * kind 0 builds callback kind 0 and every other kind builds callback kind 1.
 */
package app.ui.brandoffers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import util.ToStringHelper as Modifier2
import com.google.protobuf.Q2_2

/**
 * Makes a modifier clickable with a remembered interaction source; the
 * click is handled by a [ClickableCallback] built from [text] and [onClick].
 */
class ClickableModifier(val kind: Int, val text: String, val onClick: Function1<*, *>) :
    Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        when (kind) {
            0 -> {
                val composerImpl = composer as Composer
                // Opens the groups and reads the remembered interaction source.
                val remembered = Q2_2.i(composerImpl, 158481408, 1849434622)
                // Composer.Empty means nothing is remembered in this slot yet, so a new source is
                // made through createInteractionSource; otherwise the remembered one is reused.
                val interactionSource = (if (remembered === Composer.Empty)
                    Modifier2.createInteractionSource(composerImpl) else remembered) as MutableInteractionSource?
                composerImpl.endReplaceGroup()
                // Positionally this passes no indication, enabled as true and no click label; the
                // changed argument is never read.
                val result = modifier.clickable(
                    interactionSource,
                    null,
                    true,
                    null,
                    onClick = ClickableCallback(0, text, onClick)
                )
                // Second group close; with the earlier endReplaceGroup it balances the groups
                // opened by the call above, so dropping either one leaves the composer's groups
                // unbalanced.
                composerImpl.endReplaceGroup()
                return result
            }

            else -> {
                val composerImpl = composer as Composer
                // Opens the groups and reads the remembered interaction source.
                val remembered = Q2_2.i(composerImpl, 158481408, 1849434622)
                val interactionSource = (if (remembered === Composer.Empty)
                    Modifier2.createInteractionSource(composerImpl) else remembered) as MutableInteractionSource?
                composerImpl.endReplaceGroup()
                val result = modifier.clickable(
                    interactionSource,
                    null,
                    true,
                    null,
                    onClick = ClickableCallback(1, text, onClick)
                )
                composerImpl.endReplaceGroup()
                return result
            }
        }
    }
}
