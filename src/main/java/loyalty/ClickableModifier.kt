/*
 * Builds a clickable Modifier as a Function3 of (Modifier, Composer, flags). Kind 0, from the
 * Function0 constructor, runs its callback only while enabled. Kind 1, from the Function1
 * constructor, always runs its callback and hands it the enabled flag. Both kinds reuse a
 * remembered MutableInteractionSource, pass no indication and keep clickable itself enabled.
 */
package loyalty

import androidx.compose.foundation.clickable
import com.google.protobuf.Q2_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import state.InteractionSources
import androidx.compose.ui.Modifier

class ClickableModifier private constructor(
    private val kind: Int,
    private val onClick: Function<*>,
    private val enabled: Boolean,
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * The primary constructor is private, so kind is only ever 0 or 1 and the else branch is the
     * Function1 case.
     */
    constructor(onClick: Function0<Unit>, enabled: Boolean) : this(0, onClick, enabled)
    constructor(onClick: Function1<Boolean, Unit>, enabled: Boolean) : this(1, onClick, enabled)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        flags: Int,
    ): Modifier {
        when (kind) {
            0 -> {
                val composerImpl = composer as Composer
                // Remembered interaction source, created on first composition
                val remembered = Q2_2.i(composerImpl, 158481408, 1849434622)
                // An Empty slot means nothing is stored yet, so InteractionSources.create supplies
                // a source; otherwise the stored one is reused.
                val interactionSource = (if (remembered === Composer.Empty) InteractionSources.create(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                val action = onClick as Function0<Unit>
                // true is passed as clickable's enabled argument, so clicks always register; a
                // disabled kind 0 simply ignores them.
                val clickable = modifier.clickable(interactionSource, null, true, null, null, { if (enabled) action() })
                composerImpl.endReplaceGroup()
                return clickable
            }

            else -> {
                val composerImpl = composer as Composer
                val remembered = Q2_2.i(composerImpl, 158481408, 1849434622)
                val interactionSource = (if (remembered === Composer.Empty) InteractionSources.create(composerImpl) else remembered) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                val action = onClick as Function1<Boolean, Unit>
                val clickable = modifier.clickable(interactionSource, null, true, null, null, { action(enabled) })
                composerImpl.endReplaceGroup()
                return clickable
            }
        }
    }
}
