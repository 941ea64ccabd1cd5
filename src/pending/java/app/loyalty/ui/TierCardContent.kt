/*
 * Provides two composable bodies behind one Function3, and variant selects which one runs. Variant
 * 0 draws a tier header and then a spacer. Any other variant fills a Box with a background image,
 * then emits a row holding the tier icon, a spacer and the tier label. That row node is built by
 * hand in a fixed order: open the node, then create or reuse it, then set the measure policy,
 * locals, key hash and modifier, then emit the children, then close it.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.header.TierHeader
import app.images.Images
import app.layout.LayoutSpacer
import app.layout.RowPolicies
import app.modifiers.IconModifiers
import app.outline.ComposeOutlines
import app.resources.Painters
import app.runtime.NodeUpdater
import app.theme.AppTheme
import app.theme.AppTypography
import app.tier.TierLabel
import com.app.core.models.loyalty.MemberTier

class TierCardContent(
    val tier: MemberTier,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Bits 0 and 4 of changed are tested together: changed = 16 means the slot in bits
                // 4 to 6 is unchanged and no forced redraw is requested, so the group may be
                // skipped, while 17 always redraws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val headerModifier = Modifier.padding(start = 25.dp)
                    TierHeader.show(tier, headerModifier, composer, 48)
                    LayoutSpacer.space(composer, Modifier.height(28.dp))
                }
                Unit
            }

            else -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller left the scope bits (mask 6) at zero, the composer compares
                // scope itself and sets 4 if it changed or 2 if it did not.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Mask 0x13 covers bit 0, bit 1 and bit 4, and 18 means unchanged scope (2) plus
                // 16 with bit 0 clear; dirty = 18 can skip, but dirty = 20 (scope changed)
                // redraws.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // align is a BoxScope member, so it is applied through with(scope);
                    // fillMaxSize then stretches the image over the whole box.
                    val backgroundModifier = with(scope) { Modifier.align(Alignment.CenterEnd) }.fillMaxSize()
                    Images.show(Painters.load(2131165874, 0, composer), backgroundModifier, null, null, 0.0f, composer, 48, 120)

                    // Row holding the tier icon and the tier name
                    val rowModifier = with(scope) { Modifier.fillMaxWidth(1.0f).align(Alignment.Center) }
                    val verticalAlignment = Alignment.CenterVertically
                    val measurePolicy = RowPolicies.measurePolicy(Arrangement.Start, verticalAlignment, composer, 54)
                    // These three values are captured before the node is opened and are applied to
                    // it by the setters below.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // inserting is true the first time this spot is composed, and then the factory
                    // creates the node; otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash setter runs only on insertion or when the remembered hash
                    // differs, so an unchanged node is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)

                    val iconModifier = IconModifiers.base().width(33.dp).height(30.dp)
                    Images.show(Painters.load(tier.tierIconRes, 0, composer), iconModifier, null, null, 0.0f, composer, 432, 120)
                    LayoutSpacer.space(composer, Modifier.width(10.dp))
                    val labelModifier = Modifier.padding(top = 5.dp)
                    // The theme typography is read from a composition local inside its own replace
                    // group.
                    composer.startReplaceGroup(-1818891344)
                    val typography = composer.consume(AppTheme.localTypography) as AppTypography
                    composer.endReplaceGroup()
                    TierLabel.show(tier, labelModifier, typography.tierLabel, composer, 48, 0)
                    // Closes the node opened by startReusableNode, so the icon, spacer and label
                    // emitted in between become the row's children.
                    composer.endNode()
                }
                Unit
            }
        }
}
