package loyalty

import androidx.compose.foundation.d_2
import com.google.protobuf.Q2_2
import interaction.InteractionSource
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.Composer as ComposerImpl
import state.InteractionSources
import ui.Modifier3

/**
 * The constructors fix kind: 0 for a no-argument click, 1 for a callback taking a Boolean.
 */
class ClickableModifier private constructor(
    private val kind: Int,
    private val onClick: Function<*>,
    private val enabled: Boolean,
) : Function3<Modifier3, Composer, Int, Modifier3> {
    constructor(onClick: Function0<Unit>, enabled: Boolean) : this(0, onClick, enabled)
    constructor(onClick: Function1<Boolean, Unit>, enabled: Boolean) : this(1, onClick, enabled)

    /**
     * The unchecked casts hold because each constructor pairs kind with its function type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        modifier: Modifier3,
        composer: Composer,
        flags: Int,
    ): Modifier3 {
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // Remembered interaction source, created on first composition
                val remembered = Q2_2.i(composerImpl, 158481408, 1849434622)
                // EMPTY means nothing is remembered yet, so a new source is created; otherwise the
                // remembered one is reused across recompositions.
                val interactionSource = (if (remembered === ComposerEmpty.EMPTY) InteractionSources.create(composerImpl) else remembered) as InteractionSource
                composerImpl.endReplaceGroup()
                val action = onClick as Function0<Unit>
                // The clickable itself is always enabled; the enabled flag is only checked when a
                // click arrives.
                val clickable = d_2.a(modifier, interactionSource, null, true, null, { if (enabled) action() }, 24)
                composerImpl.endReplaceGroup()
                return clickable
            }

            else -> {
                val composerImpl = composer as ComposerImpl
                val remembered = Q2_2.i(composerImpl, 158481408, 1849434622)
                val interactionSource = (if (remembered === ComposerEmpty.EMPTY) InteractionSources.create(composerImpl) else remembered) as InteractionSource
                composerImpl.endReplaceGroup()
                val action = onClick as Function1<Boolean, Unit>
                // The callback runs on every click and receives enabled as its argument.
                val clickable = d_2.a(modifier, interactionSource, null, true, null, { action(enabled) }, 24)
                composerImpl.endReplaceGroup()
                return clickable
            }
        }
    }
}
