/*
 * Layout and draw node that sizes its content from a Painter and paints it. During measurement,
 * computeConstraints keeps the incoming maximum size when intrinsic sizing is off and both
 * dimensions are bounded, or whenever both dimensions are fixed. Otherwise it derives a size from
 * the painter's intrinsic size, scales it by contentScale, and clamps it into the constraints. The
 * four intrinsic measurement methods reuse computeConstraints. draw fills any non-finite intrinsic
 * dimension from the canvas, scales it, aligns it, translates, paints, translates back, and then
 * draws the content.
 */
package painter;

import app.ui.components.CommonComposables;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import layout.PlacementBlock;
import layout.ViewportMeasurer;

import maps.EmptyMap;

import measuring.NavigationUtils;

import modifier.Alignment;
import modifier.ModifierNode;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

import packing.FieldNames;

import painting.Painter;

import transform.PreferenceStore;

import androidx.compose.ui.unit.Constraints;

/**
 * getShouldAutoInvalidate returns false, so updates to these fields are not invalidated
 * automatically through that mechanism.
 */
public final class PainterModifier extends ModifierNode implements LayoutModifierNode, DrawModifierNode {

    /**
     * The [Painter] to be drawn.
     */
    public Painter painter;

    /**
     * Whether or not to size the content (including being constrained by incoming constraints) to the [Painter] intrinsic size.
     */
    public boolean sizeToIntrinsics;

    /**
     * The [Alignment] used to position the painter within the drawing area.
     */
    public Alignment alignment;

    /**
     * The [ContentScale] to apply when sizing content which uses [Painter].
     */
    public ContentScale contentScale;

    /**
     * The opacity used when drawing the painter.
     */
    public float alpha;

    /**
     * The [ColorFilter] used when drawing the painter.
     */
    public ColorFilter colorFilter;

    // 9205357640488583168L packs two NaN floats and marks an unspecified size.
    public final boolean getUseIntrinsicSize() {
        // True only when sizeToIntrinsics is set and the painter reports a specified size;
        // otherwise layout ignores the painter's size.
        return sizeToIntrinsics && painter.getIntrinsicSize() != 9205357640488583168L;
    }

    /**
     * False for the unspecified constant and for an infinite or NaN width; for example, a 100 by
     * infinity size has a finite width but not a finite height.
     */
    public static boolean hasFiniteWidth(long size) {
        if (!Size.isEqual(size, 9205357640488583168L)) {
            float width = Size.getWidth(size);
            return !Float.isInfinite(width) && !Float.isNaN(width);
        }
        return false;
    }

    /**
     * Same test as hasFiniteWidth, applied to the height.
     */
    public static boolean hasFiniteHeight(long size) {
        if (!Size.isEqual(size, 9205357640488583168L)) {
            float height = Size.getHeight(size);
            return !Float.isInfinite(height) && !Float.isNaN(height);
        }
        return false;
    }

    /**
     * Produces the constraints used to measure the child, either directly from the incoming maxima
     * or from the painter size clamped into the incoming range.
     */
    public final long computeConstraints(long constraints) {
        boolean hasBoundedDimens;
        boolean hasFixedDimens;
        hasBoundedDimens = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
        hasFixedDimens = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints);
        // && binds tighter than ||, so fixed constraints take this early path even when intrinsic
        // sizing is on, and the painter size is never read.
        if (!getUseIntrinsicSize() && hasBoundedDimens || hasFixedDimens) {
            return Constraints.copy(constraints, Constraints.getMaxWidth(constraints), 0, Constraints.getMaxHeight(constraints), 0, 10);
        }
        long intrinsicSize = painter.getIntrinsicSize();
        // A non-finite dimension falls back to the minimum; for example, an intrinsic size of 99.6
        // by NaN with minimums of 0 gives 100 wide and 0 high.
        int widthDp = hasFiniteWidth(intrinsicSize) ? Math.round(Size.getWidth(intrinsicSize)) : Constraints.getMinWidth(constraints);
        int heightDp = hasFiniteHeight(intrinsicSize) ? Math.round(Size.getHeight(intrinsicSize)) : Constraints.getMinHeight(constraints);
        // Both values are clamped into the incoming range before packing, so with a max width of
        // 80 the width of 100 becomes 80.
        long packed = CommonComposables.packFloats(
            NavigationUtils.constrainWidth(widthDp, constraints),
            NavigationUtils.constrainHeight(heightDp, constraints)
        );

        // Scale the width and height appropriately based on the given constraints
        // and ContentScale
        if (getUseIntrinsicSize()) {
            // The source for scaling uses the intrinsic dimensions where they are finite and the
            // clamped ones otherwise.
            long scaledSize = CommonComposables.packFloats(
                !hasFiniteWidth(painter.getIntrinsicSize()) ? Size.getWidth(packed) : Size.getWidth(painter.getIntrinsicSize()),
                !hasFiniteHeight(painter.getIntrinsicSize()) ? Size.getHeight(packed) : Size.getHeight(painter.getIntrinsicSize())
            );

            // A zero clamped dimension yields a zero size, so no scale factor is computed against
            // an empty destination.
            if (Size.getWidth(packed) == 0.0f || Size.getHeight(packed) == 0.0f) {
                packed = 0L;
            } else {
                // For a Fit-style scale, a 200x100 source in a 100x100 box gives a factor of 0.5,
                // so the size becomes 100x50.
                long scaleFactor = contentScale.computeScaleFactor(scaledSize, packed);
                packed = ViewportMeasurer.scaleSize(scaledSize, scaleFactor);
            }
        }

        // Rounds and clamps again because scaling can move the size out of the incoming range, and
        // the new constraints are built from the result.
        constraints = Constraints.copy(constraints,
            NavigationUtils.constrainWidth(
                Math.round(Size.getWidth(packed)), constraints
            ),
            0,
            NavigationUtils.constrainHeight(
                Math.round(Size.getHeight(packed)), constraints
            ),
            0
        , 10);
        return constraints;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The child is measured under the adjusted constraints, and this node reports exactly the
        // child's size.
        Placeable placeable = measurable.measure(computeConstraints(constraints));
        return measureScope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE
            , new PlacementBlock(placeable, 10));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int width) {
        boolean hasIntrinsicSize = getUseIntrinsicSize();
        // When the painter does not drive sizing, the child's answer passes through unchanged.
        if (!hasIntrinsicSize) {
            return measurable.minIntrinsicHeight(width);
        }
        // Builds constraints from the given width and runs them through computeConstraints, then
        // returns the larger of their minimum height and the child's own answer.
        long constraints = computeConstraints(NavigationUtils.createConstraints(width, 0, 13));
        int intrinsicHeight = measurable.minIntrinsicHeight(width);
        int maxOf = Math.max(Constraints.getMinHeight(constraints),intrinsicHeight);
        return maxOf;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int width) {
        boolean hasIntrinsicSize = getUseIntrinsicSize();
        if (!hasIntrinsicSize) {
            return measurable.maxIntrinsicHeight(width);
        }
        // Same scheme as minIntrinsicHeight, using the child's maximum intrinsic height.
        long constraints = computeConstraints(NavigationUtils.createConstraints(width, 0, 13));
        int intrinsicWidth = measurable.maxIntrinsicHeight(width);
        int maxOf = Math.max(Constraints.getMinHeight(constraints),intrinsicWidth);
        return maxOf;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int height) {
        boolean hasIntrinsicSize = getUseIntrinsicSize();
        if (!hasIntrinsicSize) {
            return measurable.minIntrinsicWidth(height);
        }
        // Width counterpart: the constraints are built from the given height, and their minimum
        // width is compared with the child's answer.
        long constraints = computeConstraints(NavigationUtils.createConstraints(0, height, 7));
        int intrinsicWidth = measurable.minIntrinsicWidth(height);
        int maxOf = Math.max(Constraints.getMinWidth(constraints),intrinsicWidth);
        return maxOf;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int height) {
        boolean hasIntrinsicSize = getUseIntrinsicSize();
        if (!hasIntrinsicSize) {
            return measurable.maxIntrinsicWidth(height);
        }
        // Same as minIntrinsicWidth, using the child's maximum intrinsic width.
        long constraints = computeConstraints(NavigationUtils.createConstraints(0, height, 7));
        int intrinsicWidth = measurable.maxIntrinsicWidth(height);
        int maxOf = Math.max(Constraints.getMinWidth(constraints),intrinsicWidth);
        return maxOf;
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        long srcSize = painter.getIntrinsicSize();
        CanvasDrawScope canvasScope = contentDrawScope.canvasDrawScope;
        // Each non-finite intrinsic dimension is replaced by the canvas dimension, so a painter
        // without an intrinsic size starts from the full drawing area.
        long intrinsicSize = CommonComposables.packFloats(
            hasFiniteWidth(srcSize) ? Size.getWidth(srcSize)  : Size.getWidth(canvasScope.drawContext.getSize()),
            hasFiniteHeight(srcSize) ? Size.getHeight(srcSize) : Size.getHeight(canvasScope.drawContext.getSize())
        );

        // An empty canvas gives a zero destination size, and no scale factor is computed.
        boolean hasEmptySize = Size.getWidth(canvasScope.drawContext.getSize()) == 0.0f || Size.getHeight(canvasScope.drawContext.getSize()) == 0.0f;
        long dstSize = hasEmptySize ? 0L
            : ViewportMeasurer.scaleSize(intrinsicSize
            , contentScale.computeScaleFactor(intrinsicSize, canvasScope.drawContext.getSize()));
        // Alignment works on rounded integer sizes; for example, centering a 50x50 destination in
        // a 100x80 canvas gives an offset of (25, 15).
        long alignedPosition = alignment.align(FieldNames.packInts(Math.round(Size.getWidth(dstSize)), Math.round(Size.getHeight(dstSize))),
            FieldNames.packInts(Math.round(Size.getWidth(canvasScope.drawContext.getSize())), Math.round(Size.getHeight(canvasScope.drawContext.getSize()))),
        contentDrawScope.getLayoutDirection());
        // The packed offset holds x in its high 32 bits and y in its low 32 bits, and each is read
        // as a signed int.
        float _dx = (int) (alignedPosition >> 32);
        float _dy = (int) (alignedPosition & 0xFFFFFFFFL);
        ((PreferenceStore) canvasScope.drawContext.transform).translate(_dx, _dy);
        // The finally block undoes the translation even if paint throws, so later drawing in this
        // scope is not shifted.
        try {
            painter.paint(contentDrawScope, dstSize, alpha, colorFilter);
        } finally {
            ((PreferenceStore) canvasScope.drawContext.transform).translate(-_dx, -_dy);
        }
        // The content is drawn after the painter and therefore on top of it.
        contentDrawScope.drawContent();
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // With false, changes to this node's fields do not trigger remeasure or redraw
        // automatically through this mechanism.
        return false;
    }

    @Override
    public final void onMeasureResultChanged() {
        // Do Nothing
    }

    @Override
    public final String toString() {
        // The string lists the painter, the sizing flag, the alignment, the alpha and the color
        // filter.
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }
}
