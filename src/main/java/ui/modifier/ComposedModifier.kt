/*
 * Attaches a click handler to a Modifier during composition, as a function of the modifier, a
 * composer and an int. invoke casts the composer, reuses or creates a MutableInteractionSource,
 * ends two replace groups, and calls clickable with a ClickCallback built from the stored block
 * and a number picked from index. All fifteen branches run these same steps and differ only in
 * that number, so a change to one step must be copied into every branch to keep them alike.
 */
package ui.modifier

import androidx.compose.foundation.clickable
import com.google.protobuf.Q2_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import util.ToStringHelper

// Makes the modifier clickable without indication; the interaction source is remembered in the composition.
class ComposedModifier(@JvmField val index: Int, @JvmField val block: () -> Unit) : (Modifier, Composer?, Int) -> Modifier {
    /**
     * index selects the callback number: 0 to 13 pass their own value, and the else branch covers
     * every other int.
     */
    override fun invoke(p1: Modifier, p2: Composer?, p3: Int): Modifier = when (this.index) {
        0 -> {
            // The composer must not be null; a null p2 makes this cast throw before anything is
            // read or any group is ended.
            val composer = p2 as Composer
            // The two fixed numbers are passed as they stand in every branch; only the returned
            // value is used, and the next line tests it against Composer.Empty.
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            // Composer.Empty means nothing is stored yet, so a new source is created; any stored
            // value that is not a MutableInteractionSource makes the cast throw.
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            // No replace group is started in this branch, so the composer must arrive with two
            // open; ending one time fewer or one time more leaves the group structure unbalanced.
            composer.endReplaceGroup()
            // Arguments in order: the interaction source, no indication, enabled set to true, no
            // click label, no role, and a ClickCallback holding this branch's number and the
            // stored block.
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(0, block))
            // The second group end comes after clickable, and both ends run on every call of this
            // branch.
            composer.endReplaceGroup()
            // clickable extends p1 rather than replacing it, so modifiers already in the chain
            // still apply.
            clickable
        }
        // Same steps as case 0; only the callback number changes, here to 1.
        1 -> {
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            // Case 1 and every later case end their groups in the same order as case 0.
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(1, block))
            composer.endReplaceGroup()
            clickable
        }
        // Cases 2 to 13 repeat case 0 apart from the number given to ClickCallback, which always
        // equals the case value.
        2 -> {
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(2, block))
            composer.endReplaceGroup()
            clickable
        }
        3 -> {
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(3, block))
            composer.endReplaceGroup()
            clickable
        }
        4 -> {
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(4, block))
            composer.endReplaceGroup()
            clickable
        }
        5 -> {
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(5, block))
            composer.endReplaceGroup()
            clickable
        }
        6 -> {
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(6, block))
            composer.endReplaceGroup()
            clickable
        }
        7 -> {
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(7, block))
            composer.endReplaceGroup()
            clickable
        }
        8 -> {
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(8, block))
            composer.endReplaceGroup()
            clickable
        }
        9 -> {
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(9, block))
            composer.endReplaceGroup()
            clickable
        }
        10 -> {
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(10, block))
            composer.endReplaceGroup()
            clickable
        }
        11 -> {
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(11, block))
            composer.endReplaceGroup()
            clickable
        }
        12 -> {
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(12, block))
            composer.endReplaceGroup()
            clickable
        }
        // Last case with its own number; index 14 itself falls to else.
        13 -> {
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(13, block))
            composer.endReplaceGroup()
            clickable
        }
        else -> {
            // Reached for any index other than 0 to 13, including negatives and values past 13.
            val composer = p2 as Composer
            val remembered = Q2_2.i(composer, 158481408, 1849434622)
            val interactionSource = (if (remembered === Composer.Empty) ToStringHelper.createInteractionSource(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
            // The number is fixed at 14 here, so indexes 14, 15 and -3 all build ClickCallback(14,
            // block) and behave the same.
            val clickable = p1.clickable(interactionSource, null, true, null, null, ClickCallback(14, block))
            composer.endReplaceGroup()
            clickable
        }
    }

}
