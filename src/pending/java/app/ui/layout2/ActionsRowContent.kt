/*
 * Emits up to two option rows inside a flow row. First comes an optional button whose label is a
 * plain string when count is zero, or a formatted string carrying count otherwise. Then comes an
 * optional second button with a fixed label. Each button is a CustomizableOption.OptionRow that is
 * handed its callback. The first button and its label lookup sit in replace groups, so the
 * composer can tell the branches apart across recompositions.
 */
package app.ui.layout2

import D.U_2
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.Composer as q_2
import app.membership.getFormattedStringResource
import app.membership.getStringResource
import app.option.CustomizableOption
import app.ui.LinksOptions
import com.app.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

/**
 * Flow row content with up to two option buttons.
 *
 * @property action Shown when non-null and [enabledFlag] is non-zero; its label depends on
 *   whether [count] is zero and otherwise takes [count] as format argument.
 * @property secondaryAction Shown with its own label when non-null.
 */
internal class ActionsRowContent(
    private val action: Function0<Unit>?,
    private val enabledFlag: Int,
    private val count: Int,
    private val secondaryAction: Function0<Unit>?,
) : Function3<U_2, m_2, Int, Unit> {
    override fun invoke(
        columnScope: U_2,
        composer: m_2,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && (composer as q_2).y()) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as q_2
            composerImpl.startReplaceGroup(-1991352932)
            // A null action or a zero flag leaves the group empty, but the group is still opened
            // and closed, so the group structure stays balanced either way.
            if (action != null && enabledFlag != 0) {
                val text =
                    if (count == 0) {
                        composerImpl.startReplaceGroup(-1602251806)
                        val label = getStringResource(
                            R.string.membership_active_show_privilage,
                            composerImpl,
                        )
                        composerImpl.endReplaceGroup()
                        label
                    } else {
                        composerImpl.startReplaceGroup(-1602153784)
                        val label = getFormattedStringResource(
                            R.string.membership_active_show_privilages,
                            arrayOf<Any>(count),
                            composerImpl,
                        )
                        composerImpl.endReplaceGroup()
                        label
                    }
                CustomizableOption.OptionRow(
                    text,
                    action,
                    null,
                    null,
                    LinksOptions(7),
                    null,
                    2131165592,
                    composerImpl,
                    24576,
                    44,
                )
            }
            composerImpl.endReplaceGroup()
            // This row ignores enabledFlag and count and sits outside the group above; it appears
            // whenever secondaryAction is given.
            if (secondaryAction != null) {
                CustomizableOption.OptionRow(
                    getStringResource(
                        R.string.membership_faqs,
                        composerImpl,
                    ),
                    secondaryAction,
                    null,
                    null,
                    LinksOptions(7),
                    null,
                    2131165593,
                    composerImpl,
                    24576,
                    44,
                )
            }
        }
    }
}
