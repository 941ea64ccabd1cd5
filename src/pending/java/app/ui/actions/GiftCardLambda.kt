/*
 * Supplies several three-argument Compose bodies from one class, all wired to the same onAction
 * callback, with caseIndex choosing which body runs. Cases 0, 4 and 6 are Modifier.composed
 * factories: each remembers an interaction source and returns a clickable Modifier whose click
 * goes through ClickActionLambda with index 0, 1 or 2. Cases 5 and 7 build a centered column node
 * and create instances of case 4 or 6 for its Modifier, so the class feeds itself. The remaining
 * cases emit sheets, prompts or buttons, each caching its click handler in the composer so the
 * handler is rebuilt only when onAction changes.
 */
package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonStyle
import app.ui.callbacks.ActionCallback
import app.ui.components.ButtonStyles
import app.ui.components.CommonComposables
import app.ui.compose.GroupHelpers
import app.ui.composer.ComposerHelpers
import app.ui.cta.CtaActionLambda
import app.ui.giftcard.GiftCardComposables
import app.ui.layout.SpacerComposables
import app.ui.material.IconComposables
import app.ui.material.TextComposables
import app.ui.painter.Painters
import app.ui.res.StringResources
import app.ui.sheet.SheetComposables
import app.ui.theme.ColorGroup
import app.ui.theme.ColorLocals
import app.ui.theme.TypographyLocals

/**
 * Composable content lambdas sharing one callback; [caseIndex] selects the content.
 */
class GiftCardLambda(
    val onAction: Function1<Any?, Any?>,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * receiver is read only by the Modifier factory cases, and changedArg only by the cases that
     * test for skipping. Factory cases return the new Modifier; all others return Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                // The two endReplaceGroup calls further down this branch are paired with this
                // call. Removing either one would leave the composer's groups unbalanced.
                val remembered = GroupHelpers.startGroupsAndRemembered(composer, 158481408, 1849434622)
                // On first composition the slot is empty, so a new interaction source is
                // remembered. Later compositions reuse the stored instance, keeping the same
                // source across recompositions.
                val interactionSource = (if (remembered === Composer.Empty) {
                    ComposerHelpers.rememberInteractionSource(composer)
                } else {
                    remembered
                }) as MutableInteractionSource
                composer.endReplaceGroup()
                // indication = null gives the tap no visual feedback. The click reaches onAction
                // through ClickActionLambda with index 0; cases 4 and 6 differ only in using
                // indices 1 and 2.
                val clickableModifier = modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClick = ClickActionLambda(onAction, 0)
                )
                composer.endReplaceGroup()
                clickableModifier
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skip test: the flags masked with 0x11 must equal exactly 16. For example,
                // changed 16 gives 16 and skips if the composer allows it, while 17 gives 17 and
                // always composes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(5004770)
                    // The callback lives in a composer slot and is recreated only when onAction
                    // differs from the last composition or the slot is still empty. On plain
                    // recompositions actionSheetContent therefore receives the same onClick
                    // instance.
                    val callbackChanged = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = ActionCallback(onAction, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    SheetComposables.actionSheetContent(onClick as Function0<Unit>, null, composer, 0)
                }
                Unit
            }
            2 -> {
                val composer = composerArg as Composer
                // Unlike cases 1, 3, 8 and the default, this case has no skip test and composes on
                // every call, ignoring changedArg.
                val modifier = Modifier.padding(top = 60.dp, bottom = 120.dp)
                composer.startReplaceGroup(5004770)
                val callbackChanged = composer.changed(onAction)
                var onClick = composer.rememberedValue()
                if (callbackChanged || onClick === Composer.Empty) {
                    // Same caching pattern as case 1, here wrapping onAction with index 7 for the
                    // prompt's click.
                    onClick = ActionCallback(onAction, 7)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                GiftCardComposables.giftCardPrompt(48, composer, modifier, onClick as Function0<Unit>)
                Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Lays out a 24dp gap, a primary button, a 20dp gap and a second button
                    // restyled with app colors. Each button caches its own callback (indices 11
                    // and 12) inside its own replace group, so each keeps a separate remembered
                    // slot.
                    SpacerComposables.spacer(composer, Modifier.height(24.dp))
                    val firstButtonText = StringResources.stringResource(2131952062, composer)
                    composer.startReplaceGroup(5004770)
                    val callbackChanged = composer.changed(onAction)
                    var firstOnClick = composer.rememberedValue()
                    if (callbackChanged || firstOnClick === Composer.Empty) {
                        firstOnClick = ActionCallback(onAction, 11)
                        composer.updateRememberedValue(firstOnClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    CommonComposables.primaryButton(
                        firstButtonText, firstOnClick as Function0<Unit>, null, false, false, null, composer, 0, 60
                    )
                    SpacerComposables.spacer(composer, Modifier.height(20.dp))
                    val baseStyle = ButtonStyles.secondaryButtonStyle(composer)
                    composer.startReplaceGroup(692691055)
                    // LocalAppColors is read twice, each time inside its own group. brand.contrast
                    // and accent.base are taken from these reads and passed to copyWithColors to
                    // derive the second button's style from the secondary style.
                    val colors = composer.consume(ColorLocals.LocalAppColors)
                    composer.endReplaceGroup()
                    val brandColors: ColorGroup = colors.brand
                    composer.startReplaceGroup(692691055)
                    val accentColors = composer.consume(ColorLocals.LocalAppColors)
                    composer.endReplaceGroup()
                    val secondStyle = ButtonStyle.copyWithColors(baseStyle, accentColors.accent.base, brandColors.contrast, 22)
                    val secondButtonText = StringResources.stringResource(2131952619, composer)
                    composer.startReplaceGroup(5004770)
                    val secondCallbackChanged = composer.changed(onAction)
                    var secondOnClick = composer.rememberedValue()
                    if (secondCallbackChanged || secondOnClick === Composer.Empty) {
                        secondOnClick = ActionCallback(onAction, 12)
                        composer.updateRememberedValue(secondOnClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    CommonComposables.primaryButton(
                        secondButtonText, secondOnClick as Function0<Unit>, null, false, false, secondStyle, composer, 0, 28
                    )
                }
                Unit
            }
            4 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                val remembered = GroupHelpers.startGroupsAndRemembered(composer, 158481408, 1849434622)
                val interactionSource = (if (remembered === Composer.Empty) {
                    ComposerHelpers.rememberInteractionSource(composer)
                } else {
                    remembered
                }) as MutableInteractionSource
                composer.endReplaceGroup()
                val clickableModifier = modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClick = ClickActionLambda(onAction, 1)
                )
                composer.endReplaceGroup()
                clickableModifier
            }
            5 -> {
                val composer = composerArg as Composer
                // Inlined Column layout
                val verticalArrangement = Arrangement.spacedBy(10.dp)
                val horizontalAlignment = Alignment.CenterHorizontally
                // The column's Modifier comes from case 4 of this class, so clicks on the column
                // reach onAction through ClickActionLambda index 1. Case 7 builds the same column
                // but uses case 6 and index 2.
                val columnModifier = Modifier.composed(factory = GiftCardLambda(onAction, 4))
                val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(columnModifier)
                val factory = ComposeUiNode.Constructor
                // These node steps must stay in this order. Start the reusable node, create it on
                // first insertion or reuse the existing one, then apply the measure policy,
                // locals, key hash and modifier, and emit the children before endNode closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only on insertion or when the remembered value
                // differs, so an unchanged node is not updated again.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                val iconModifier = Modifier.size(25.dp)
                // Children of the column: a 25dp icon followed by a label in body style. The
                // measure policy above spaces them 10dp apart and centers them horizontally.
                IconComposables.icon(Painters.painterResource(2131165515, 6, composer), iconModifier, 0L, composer, 432, 8)
                val label = StringResources.stringResource(2131951807, composer)
                composer.startReplaceGroup(-1818891344)
                val typography = composer.consume(TypographyLocals.LocalAppTypography)
                composer.endReplaceGroup()
                TextComposables.text(
                    label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.body, composer, 0, 0, 65534
                )
                // Must match the startReusableNode call above. The icon and label emitted in
                // between become this node's children.
                composer.endNode()
                Unit
            }
            6 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                val remembered = GroupHelpers.startGroupsAndRemembered(composer, 158481408, 1849434622)
                val interactionSource = (if (remembered === Composer.Empty) {
                    ComposerHelpers.rememberInteractionSource(composer)
                } else {
                    remembered
                }) as MutableInteractionSource
                composer.endReplaceGroup()
                val clickableModifier = modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClick = ClickActionLambda(onAction, 2)
                )
                composer.endReplaceGroup()
                clickableModifier
            }
            7 -> {
                val composer = composerArg as Composer
                // Inlined Column layout
                val verticalArrangement = Arrangement.spacedBy(10.dp)
                val horizontalAlignment = Alignment.CenterHorizontally
                val columnModifier = Modifier.composed(factory = GiftCardLambda(onAction, 6))
                val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(columnModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                val iconModifier = Modifier.size(25.dp)
                // Same icon and label as case 5. Only the column's click target differs.
                IconComposables.icon(Painters.painterResource(2131165515, 6, composer), iconModifier, 0L, composer, 432, 8)
                val label = StringResources.stringResource(2131951807, composer)
                composer.startReplaceGroup(-1818891344)
                val typography = composer.consume(TypographyLocals.LocalAppTypography)
                composer.endReplaceGroup()
                TextComposables.text(
                    label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.body, composer, 0, 0, 65534
                )
                composer.endNode()
                Unit
            }
            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A 40dp gap, then a primary button padded 50dp horizontally. The default case
                    // has the same layout and differs only in the callback it caches for the
                    // click.
                    SpacerComposables.spacer(composer, Modifier.height(40.dp))
                    val buttonModifier = Modifier.padding(horizontal = 50.dp)
                    val buttonText = StringResources.stringResource(2131952665, composer)
                    composer.startReplaceGroup(5004770)
                    val callbackChanged = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        // This case wraps onAction in ActionCallback with index 27, whereas the
                        // default case wraps it in CtaActionLambda with index 0.
                        onClick = ActionCallback(onAction, 27)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    CommonComposables.primaryButton(
                        buttonText, onClick as Function0<Unit>, buttonModifier, false, false, null, composer, 384, 56
                    )
                }
                Unit
            }
            else -> {
                // Reached for caseIndex 9 and for any value below 0 or above 9, so an unexpected
                // index still renders this button instead of failing.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SpacerComposables.spacer(composer, Modifier.height(40.dp))
                    val buttonModifier = Modifier.padding(horizontal = 50.dp)
                    val buttonText = StringResources.stringResource(2131952665, composer)
                    composer.startReplaceGroup(5004770)
                    val callbackChanged = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = CtaActionLambda(onAction, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    CommonComposables.primaryButton(
                        buttonText, onClick as Function0<Unit>, buttonModifier, false, false, null, composer, 384, 56
                    )
                }
                Unit
            }
        }
    }
}
