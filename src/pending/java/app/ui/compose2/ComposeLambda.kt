/*
 * Picks one of seven composable bodies by kind and runs it. Each body reads its data from the
 * single captured value. invoke casts its three arguments to a scope, a Composer and an Int change
 * mask, then passes them to the chosen private method. The captured value must have the type that
 * body expects, or the cast throws. Most bodies first check the change mask against the composer's
 * skipping flag and jump to the group end when nothing changed. The bodies draw an incentive, two
 * styled loyalty lines, an image loaded from a captured source string, fragment content, a nested
 * lambda, a row of icons and a skeleton column.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.d_2
import animation.Transitions
import animation.VisibilityScope
import clipping.Clips
import com.google.protobuf.Q2_2
import compat.ToStringHelper
import app.state.ComposableLambda
import composablelambda.ComposableLambdas
import contentscale.ScaleModes
import coroutines.CoroutineBuildersKt
import app.actions.ComposeBaseFragment
import androidx.compose.ui.graphics.ImageBitmap
import app.util.CommonHelpers
import imageloading.BlockingImageLoad
import imageloading.ImageContent
import imageloading.ImageLoad
import images.Images
import app.pricing.FirstOrderIncentive
import kotlin.coroutines.EmptyCoroutineContext
import layoutcore.Arrangements
import layoutcore.Boxes
import layoutcore.ColumnPolicies
import layoutcore.FlowItemScope
import layoutcore.Spacers
import layoutcore.TimerScope
import app.collections.view.CollectionMarker
import loyalty.LoyaltyCard2
import material.Texts
import node.NodeSetters
import options.SortOptions
import platform.InspectionLocals
import platform.PlatformLocals
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.Effects
import runtime.ProduceStateAction
import runtime.RuntimeMarker
import runtime.Sentinels
import runtime.StateHolder
import shapes.RoundedShapes
import skeleton.SkeletonEffect
import strings.ResourceStrings
import text.AnnotatedStringBuilder
import text.TextStyles
import theme.AppTheme
import ui.Alignments
import ui.Modifier2
import androidx.compose.ui.Modifier as Modifier3
import ui.ModifierNodes
import unit.ConstraintsOps
import androidx.compose.ui.unit.Density
import views.FragmentViewFinder

/**
 * Holds the value a body needs (captured) and the index that selects the body (kind). One class
 * serves every variant, so a wrong pairing of kind and captured only fails at cast time.
 */
class ComposeLambda(

    val captured: Any,

    val kind: Int,

) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Any kind outside 0 to 5, including negative values, falls through to the skeleton body. The
     * third argument must be a Number, otherwise the cast throws before any dispatch.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {

        val changed = (p3 as Number).toInt()

        when (kind) {

            0 -> return invokeAnimatedIncentive((p1 as VisibilityScope), (p2 as Composer))

            1 -> return invokeLoyaltyDetails((p1 as FlowItemScope), (p2 as Composer), changed)

            2 -> return invokeRemoteImage((p1 as androidx.compose.foundation.layout.c_2), (p2 as Composer), changed)

            3 -> return invokeSheetContent((p1 as TimerScope), (p2 as Composer), changed)

            4 -> return invokeAnimatedContent((p1 as VisibilityScope), (p2 as Composer))

            5 -> return invokeIconRow((p1 as FlowItemScope), (p2 as Composer), changed)

            else -> return invokeSkeleton((p1 as androidx.compose.foundation.layout.c_2), (p2 as Composer), changed)

        }

    }

    /**
     * Passes null points when the captured options carry no incentive or a disabled one. Otherwise
     * it passes the incentive's points.
     */
    private fun invokeAnimatedIncentive(p1: VisibilityScope, p2: Composer) {

        val padding = androidx.compose.foundation.layout.a_2.n(Modifier2.INSTANCE, 15f, 0.0f, 0.0f, 0.0f, 14)

        // The local is var so that a disabled incentive can be cleared to null below.
        var incentive: FirstOrderIncentive? = (captured as SortOptions).incentive

        var incentivePoints: Int? = null

        if (incentive != null) {

            // A disabled incentive is shown without points.
            if (!incentive.enabled) incentive = null

            if (incentive != null) incentivePoints = incentive.incentivePoints

        }

        FragmentViewFinder.showIncentive(incentivePoints, padding, null, p2, 48, 4)

    }

    /**
     * Builds two annotated lines, each a label in the primary style followed by a value in the
     * secondary style, with a 15 spacer between them. With changed = 16 the mask test gives 16, so
     * the whole body is skipped while the composer is skipping.
     */
    private fun invokeLoyaltyDetails(p1: FlowItemScope, p2: Composer, changed: Int) {

        val loyaltyCard = captured as LoyaltyCard2

        if ((changed and 0x11) == 16 && (p2 as ComposerImpl).skipping) {

            (p2 as ComposerImpl).skipToGroupEnd()

        } else {

            val composer = p2 as ComposerImpl

            composer.startReplaceGroup(2036674587)

            val countText = AnnotatedStringBuilder()

            composer.startReplaceGroup(2036675497)

            val countLabelStyle = countText.pushStyle(
                TextStyles.copy(
                    AppTheme.typography(composer).primaryStyle,
                    AppTheme.colors(composer).text.primary,
                    0L, null, null, 0L, null, 0L, null,
                    16777214,
                ).spanStyle
            )

            // try/finally pops the pushed style even if fetching the string throws. This keeps the
            // builder's style stack balanced for the next push.
            try {

                countText.append(ResourceStrings.getStringResource(2131952343, composer))

            } finally {

                countText.pop(countLabelStyle)

            }

            composer.endReplaceGroup()

            composer.startReplaceGroup(2036686070)

            val countValueStyle = countText.pushStyle(
                TextStyles.copy(
                    AppTheme.typography(composer).secondaryStyle,
                    AppTheme.colors(composer).text.secondary,
                    0L, null, null, 0L, null, 0L, null,
                    16777214,
                ).spanStyle
            )

            try {

                countText.append(" ")

                val count = loyaltyCard.count

                // The count is used both as the plural quantity and as the single format argument.
                // For example, 3 selects the plural form and fills it with 3.
                countText.append(ResourceStrings.getPluralString(2131820557, count, arrayOf<Any?>(count), composer))

            } finally {

                countText.pop(countValueStyle)

            }

            composer.endReplaceGroup()

            val countString = countText.toAnnotatedString()

            // Closes the outer group opened before the builder was created. The inner groups are
            // already closed, so the nesting stays balanced.
            composer.endReplaceGroup()

            Texts.annotatedText(countString, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142)

            Spacers.spacer(composer, d_2.i(Modifier2.INSTANCE, 15f))

            composer.startReplaceGroup(2036702871)

            val nameText = AnnotatedStringBuilder()

            composer.startReplaceGroup(2036703788)

            val nameLabelStyle = nameText.pushStyle(
                TextStyles.copy(
                    AppTheme.typography(composer).primaryStyle,
                    AppTheme.colors(composer).text.primary,
                    0L, null, null, 0L, null, 0L, null,
                    16777214,
                ).spanStyle
            )

            try {

                nameText.append(ResourceStrings.getStringResource(2131951996, composer))

            } finally {

                nameText.pop(nameLabelStyle)

            }

            composer.endReplaceGroup()

            composer.startReplaceGroup(2036714447)

            val nameValueStyle = nameText.pushStyle(
                TextStyles.copy(
                    AppTheme.typography(composer).secondaryStyle,
                    AppTheme.colors(composer).text.secondary,
                    0L, null, null, 0L, null, 0L, null,
                    16777214,
                ).spanStyle
            )

            try {

                nameText.append(" ")

                // The card name is the only format argument, and a space separates it from the
                // label.
                nameText.append(ResourceStrings.getFormattedStringResource(2131952511, arrayOf<Any?>(loyaltyCard.name), composer))

            } finally {

                nameText.pop(nameValueStyle)

            }

            composer.endReplaceGroup()

            val nameString = nameText.toAnnotatedString()

            composer.endReplaceGroup()

            Texts.annotatedText(nameString, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142)

        }

    }

    /**
     * Works out the pixel size and width, remembers a state holding the loaded bitmap, and shows
     * the image content only once that bitmap is non-null.
     */
    private fun invokeRemoteImage(p1: androidx.compose.foundation.layout.c_2, p2: Composer, changed: Int) {

        // If the low bits of changed carry no information about p1, the composer is asked and 4
        // (changed) or 2 (same) is ORed in. For example, 16 with an unchanged p1 becomes 18, and
        // 18 and 0x13 equals 18, so the body is skipped.
        val dirty = if ((changed and 6) == 0) changed or (if ((p2 as ComposerImpl).changed(p1)) 4 else 2) else changed

        if ((dirty and 0x13) == 18 && (p2 as ComposerImpl).skipping) {

            (p2 as ComposerImpl).skipToGroupEnd()

        } else {

            val width = ConstraintsOps.width(p1.b)

            val composer = p2 as ComposerImpl

            composer.startReplaceGroup(-603622549)

            // Converts the target size to pixels with the current density and truncates toward
            // zero.
            val targetPx = (composer.consume(PlatformLocals.density) as Density).toPx(FragmentViewFinder.targetSize(composer)).toInt()

            composer.endReplaceGroup()

            val inspectionMode = composer.consume(InspectionLocals.inspectionMode) as Boolean

            val empty = Sentinels.empty

            val policy = RuntimeMarker.structuralEquality

            val imageSource = captured as String

            val imageState: StateHolder

            // In inspection mode, runBlocking performs the load on the calling thread once and
            // stores its result in the remembered state. No effect is launched on this path.
            if (inspectionMode) {

                // Loaded synchronously while in inspection mode.
                var remembered: Any? = Q2_2.i(composer, -1532259457, 1849434622)

                if (remembered === empty) {

                    val load = BlockingImageLoad(imageSource, width, targetPx, null)

                    remembered = ComposeRuntime.mutableStateOf(CoroutineBuildersKt.runBlocking(EmptyCoroutineContext, load), policy)

                    composer.updateRememberedValue(remembered)

                }

                imageState = remembered as StateHolder

                // Two groups are closed here, matching the count that the non-inspection path
                // closes at its end.
                composer.endReplaceGroup()

                composer.endReplaceGroup()

            } else {

                composer.startReplaceGroup(-1531993756)

                composer.startReplaceGroup(-1746271574)

                // All three are evaluated with a non-short-circuit or, so every input is recorded
                // in the composer's slots on every pass.
                val inputsChanged = composer.changed(imageSource) or composer.changed(width) or composer.changed(targetPx)

                var loader: Any? = composer.rememberedValue()

                // A new loader is built whenever the source, width or pixel size changes, and on
                // the first composition.
                if (inputsChanged || loader === empty) {

                    loader = ImageLoad(imageSource, width, targetPx, null)

                    composer.updateRememberedValue(loader)

                }

                val loadFunction = loader as Function2<*, *, *>

                composer.endReplaceGroup()

                var state: Any? = composer.rememberedValue()

                // The state starts as null and is created only once. It is not rebuilt when the
                // inputs change.
                if (state === empty) {

                    state = ComposeRuntime.mutableStateOf(null, policy)

                    composer.updateRememberedValue(state)

                }

                imageState = state as StateHolder

                val functionChanged = composer.changedInstance(loadFunction)

                var effect: Any? = composer.rememberedValue()

                // The effect is rebuilt when the loader instance differs. The launched effect
                // itself is keyed only on imageSource.
                if (functionChanged || effect === empty) {

                    effect = ProduceStateAction(loadFunction, imageState, null)

                    composer.updateRememberedValue(effect)

                }

                Effects.launchedEffect(composer, imageSource, effect as Function2<*, *, *>)

                composer.endReplaceGroup()

            }

            // Visibility is true exactly when the state currently holds a non-null bitmap.
            androidx.compose.animation.a_2.b(
                (imageState.value as ImageBitmap?) != null,
                null,
                Transitions.enterDefault(),
                null,
                null,
                ComposableLambdas.remember(2022687702, ImageContent(imageState, 0), composer),
                composer,
                196992,
                26,
            )

        }

    }

    /**
     * Skips when unchanged and skipping; otherwise it asks the captured fragment to render its
     * content.
     */
    private fun invokeSheetContent(p1: TimerScope, p2: Composer, changed: Int) {

        if ((changed and 0x11) == 16 && (p2 as ComposerImpl).skipping) {

            (p2 as ComposerImpl).skipToGroupEnd()

        } else {

            (captured as ComposeBaseFragment).renderContent(0, p2)

        }

    }

    /**
     * Runs the captured composable lambda with a zero change mask, so it never skips on the basis
     * of this caller's mask.
     */
    private fun invokeAnimatedContent(p1: VisibilityScope, p2: Composer) {

        (captured as ComposableLambda).invoke(p2, 0)

    }

    /**
     * Each element of the captured collection must be a Number used as a drawable resource id.
     * Each one yields a 28-size image aligned within the flow item scope.
     */
    private fun invokeIconRow(p1: FlowItemScope, p2: Composer, changed: Int) {

        val dirty = if ((changed and 6) == 0) changed or (if ((p2 as ComposerImpl).changed(p1)) 4 else 2) else changed

        if ((dirty and 0x13) == 18 && (p2 as ComposerImpl).skipping) {

            (p2 as ComposerImpl).skipToGroupEnd()

        } else {

            val iterator = (captured as CollectionMarker<*>).iterator()

            while (iterator.hasNext()) {

                val painter = CommonHelpers.painterResource((iterator.next() as Number).toInt(), 0, p2)

                val scale = ScaleModes.standard

                Images.image(painter, p1.alignItem(d_2.c(Modifier2.INSTANCE, 28f)), null, scale, 0.0f, p2, 24624, 104)

            }

        }

    }

    /**
     * Emits a layout node by hand: it creates the node or reuses the existing one, sets its
     * measure policy, local map, key hash and modifier, then composes the child boxes.
     */
    private fun invokeSkeleton(p1: androidx.compose.foundation.layout.c_2, p2: Composer, changed: Int) {

        val dirty = if ((changed and 6) == 0) changed or (if ((p2 as ComposerImpl).changed(p1)) 4 else 2) else changed

        if ((dirty and 0x13) == 18 && (p2 as ComposerImpl).skipping) {

            (p2 as ComposerImpl).skipToGroupEnd()

        } else {

            val fill = d_2.c

            val modifier = (captured as Modifier3).then(fill)

            val spacing = 20f

            val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(spacing), Alignments.columnAlignment, p2, 6)

            val composer = p2 as ComposerImpl

            val keyHash = composer.compoundKeyHash

            val localMap = composer.currentCompositionLocalMap

            val materialized = ModifierNodes.materialize(p2, modifier)

            val factory = NodeSetters.factory

            // endNode at the bottom must pair with this call, or the node tree falls out of step.
            composer.startReusableNode()

            if (composer.inserting) {

                composer.createNode(factory)

            } else {

                composer.useNode()

            }

            ComposeRuntime.setUpdater(p2, measurePolicy, NodeSetters.setMeasurePolicy)

            ComposeRuntime.setUpdater(p2, localMap, NodeSetters.setLocalMap)

            val setKeyHash = NodeSetters.setKeyHash

            // The key hash is written only on insert or when the remembered value differs, which
            // avoids redundant updates on recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {

                ToStringHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)

            }

            ComposeRuntime.setUpdater(p2, materialized, NodeSetters.setModifier)

            // Full width, 200 tall, clipped to corners rounded by the same 20 used for the
            // column's spacing.
            val header = Clips.clip(d_2.c(d_2.b(Modifier2.INSTANCE, 1.0f), 200f), RoundedShapes.rounded(spacing))

            val effect = SkeletonEffect.INSTANCE

            Boxes.box(ModifierNodes.composed(header, effect), p2, 0)

            // Placeholder rows fill the space left below the header.
            val rowCount = (p1.b() - 250) / 50

            // The replace group lets the number of rows vary between compositions.
            composer.startReplaceGroup(-1958756604)

            val rows = rowCount.toInt()

            repeat(rows) {

                val row = Clips.clip(d_2.c(d_2.b(Modifier2.INSTANCE, 1.0f), 40f), RoundedShapes.rounded(spacing))

                Boxes.box(ModifierNodes.composed(row, effect), p2, 0)

            }

            composer.endReplaceGroup()

            composer.endNode()

        }

    }
}
