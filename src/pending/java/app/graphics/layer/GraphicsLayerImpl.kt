/*
 * Implements a drawing layer by backing it with a child view added to a host container, so the
 * platform view system applies transforms, alpha, elevation, shadows and clipping. Most setters
 * store the value in a field for the getters and push it onto the view; setPosition lays the view
 * out from a packed size, record installs the draw block and redraws through a placeholder canvas,
 * and draw copies the view onto a hardware-accelerated canvas. Clip state is split between outline
 * clipping and clip bounds, and the isDirty flag defers refreshing the bounds until the next draw.
 */
package app.graphics.layer

import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import app.graphics.core.CanvasConversions
import app.graphics.core.CanvasHolder
import app.graphics.core.ColorConstants
import app.graphics.core.Colors
import app.graphics.core.DrawScope
import app.graphics.core.GraphicsCanvas
import app.graphics.draw.LayerPaint
import app.graphics.geometry.Density
import app.graphics.geometry.IntSizeUtils
import app.graphics.geometry.LayoutDirection
import app.graphics.host.LayerHostView
import app.graphics.offset.OffsetUtils

class GraphicsLayerImpl(private val container: LayerHostView) : GraphicsLayer {
    /**
     * Supplies the canvas wrapper whose inner canvas record swaps for the placeholder.
     */
    private val canvasHolder = CanvasHolder()
    private val layerView =
        LayerView(container,
            canvasHolder,
            LayerPaint())
    /**
     * Reused by draw so no rectangle is allocated each time the clip bounds are refreshed.
     */
    private val clipRect = Rect()

    private val resources: Resources = container.resources

    // Underlying size of the layer, width in the high 32 bits and height in the low 32 bits
    private var size = 0L

    // Position values set by the user
    private var left = 0
    private var top = 0

    // Whether the clip bounds have to be refreshed on the next draw
    private var isDirty = false

    // Whether an outline has been provided
    private var hasOutline = false

    // Whether clipping was requested without an outline, so it is applied through clip bounds
    private var isClipping = false

    /**
     * Fixed at 3, so setBlendMode takes its first branch only when the mode is 1.
     */
    private val compositingStrategy = 3

    private var blendMode: Int = 0

    private var alpha = 1.0f

    private var usePivotCenter = false
    private var scaleX = 1.0f
    private var scaleY = 1.0f
    private var translationX = 0.0f
    private var translationY = 0.0f
    private var elevation = 0.0f
    private var ambientShadowColor = ColorConstants.Unspecified
    private var spotShadowColor = ColorConstants.Unspecified
    private var rotationY = 0.0f
    private var rotationZ = 0.0f

    /**
     * The view starts attached with no clip bounds and an empty size; record re-adds it if
     * removeFromParent detached it.
     */
    init {
        container.addView(layerView)
        layerView.clipBounds = null
        size = 0L
        View.generateViewId()
    }

    override fun getCanDraw(): Boolean = true

    /**
     * Shadow colors are stored and applied only on API 28 and above; on older versions the call
     * does nothing and the getter keeps its previous value.
     */
    override fun setAmbientShadowColor(value: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            ambientShadowColor = value
            CheckoutEvent2.setOutlineAmbientShadowColor(layerView, Colors.toArgb(value))
        }
    }

    /**
     * Converts back from pixels by dividing by densityDpi, the inverse of setCameraDistance; 4800
     * at 480 dpi reads as 10.
     */
    override fun getCameraDistance(): Float {
        return layerView.cameraDistance / resources.displayMetrics.densityDpi
    }

    override fun getTranslationX(): Float = translationX

    /**
     * Clipping goes through the outline when one exists and otherwise through clip bounds, which
     * the next draw refreshes because isDirty is set.
     */
    override fun setClip(value: Boolean) {
        isClipping = value && !hasOutline
        isDirty = true
        layerView.clipToOutline = value && hasOutline
    }

    override fun getPivotX(): Float = 0.0f

    override fun setBlendMode(value: Int) {
        // Mode 1, or any strategy other than 3, forces a hardware layer with a compositing layer
        // allowed; otherwise mode 2 disables the compositing layer and every other mode keeps it,
        // with layer type none.
        if (value == 1 || compositingStrategy != 3) {
            layerView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            layerView.setCanUseCompositingLayer(true)
        } else {
            var newLayerType = View.LAYER_TYPE_NONE
            val shouldUseCompositingLayer = when (value) {
                1 -> {
                    newLayerType = View.LAYER_TYPE_HARDWARE
                    true
                }

                2 -> {
                    false
                }

                else -> {
                    true
                }
            }

            layerView.setLayerType(newLayerType, null)
            layerView.setCanUseCompositingLayer(shouldUseCompositingLayer)
        }

        blendMode = value
    }

    override fun setSpotShadowColor(value: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            spotShadowColor = value
            CheckoutEvent2.setOutlineSpotShadowColor(layerView, Colors.toArgb(value))
        }
    }

    override fun getMatrix(): Matrix = layerView.matrix

    override fun getElevation(): Float = elevation

    override fun getScaleY(): Float = scaleY

    override fun getCompositingStrategy(): Int = compositingStrategy

    override fun getScaleX(): Float = scaleX

    override fun getClip(): Boolean = isClipping || layerView.clipToOutline

    override fun getAlpha(): Float = alpha

    override fun setRotationY(value: Float) {
        rotationY = value
        layerView.rotationY = value
    }

    override fun setRotationZ(value: Float) {
        rotationZ = value
        layerView.rotation = value
    }

    override fun setTranslationY(value: Float) {
        translationY = value
        layerView.translationY = value
    }

    override fun removeFromParent() {
        container.removeViewInLayout(layerView)
    }

    override fun setScaleY(value: Float) {
        scaleY = value
        layerView.scaleY = value
    }

    /**
     * When clipping is requested and an outline arrives, clipping moves from clip bounds to the
     * outline, and isDirty makes the next draw drop the bounds.
     */
    override fun setOutline(value: Outline?) {
        layerView.outline = value
        layerView.invalidateOutline()
        if (getClip() && value != null) {
            layerView.clipToOutline = true
            if (isClipping) {
                isClipping = false
                isDirty = true
            }
        }
        hasOutline = value != null
    }

    override fun resetRotationX() {
        layerView.rotationX = 0.0f
    }

    override fun setAlpha(value: Float) {
        alpha = value
        layerView.alpha = value
    }

    override fun setScaleX(value: Float) {
        scaleX = value
        layerView.scaleX = value
    }

    override fun setTranslationX(value: Float) {
        translationX = value
        layerView.translationX = value
    }

    override fun setCameraDistance(value: Float) {
        layerView.cameraDistance = value * resources.displayMetrics.densityDpi
    }

    /**
     * Clip bounds are recomputed only when isDirty is set, covering the view's full width and
     * height when clipping without an outline and cleared otherwise.
     */
    override fun draw(canvas: GraphicsCanvas) {
        if (isDirty) {
            if (getClip() && !hasOutline) {
                layerView.clipBounds = clipRect.also {
                    it.left = 0
                    it.top = 0
                    it.right = layerView.width
                    it.bottom = layerView.height
                }
            } else {
                layerView.clipBounds = null
            }
        }
        // Drawing happens only on a hardware-accelerated canvas; on any other canvas the call
        // draws nothing.
        if (CanvasConversions.nativeCanvas(canvas).isHardwareAccelerated) {
            container.drawChild(canvas = canvas,
                child = layerView,
                drawingTime = layerView.drawingTime)
        }
    }

    override fun setElevation(value: Float) {
        elevation = value
        layerView.elevation = value
    }

    override fun getBlendMode(): Int = blendMode

    /**
     * The size packs width in the high 32 bits and height in the low 32; width 100 and height 50
     * lay the view out at (x, y, x+100, y+50). A changed size relays out the view and recentres
     * the pivot if requested, while an unchanged size only shifts the view by the position delta.
     */
    override fun setPosition(x: Int, y: Int, size: Long) {
        if (!IntSizeUtils.areEqual(this.size, size)) {
            if (getClip()) {
                isDirty = true
            }
            val width = (size shr 32).toInt()
            val height = (size and 0xffffffffL).toInt()
            layerView.layout(x, y, x + width, y + height)
            this.size = size
            if (usePivotCenter) {
                layerView.pivotX = width / 2f
                layerView.pivotY = height / 2f
            }
        } else {
            if (left != x) {
                layerView.offsetLeftAndRight(x - left)
            }
            if (top != y) {
                layerView.offsetTopAndBottom(y - top)
            }
        }

        left = x
        top = y
    }

    override fun getRotationY(): Float = rotationY

    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        layer: SpinnerSelectionListener?,
        block: DrawScope.() -> Unit,
    ) {
        // Re-attaches the view if removeFromParent took it out, so a removed layer can be recorded
        // again.
        if (layerView.parent == null) {
            container.addView(layerView)
        }
        layerView.density = density
        layerView.layoutDirection = layoutDirection
        layerView.drawBlock = block
        layerView.listener = layer

        // The visibility toggle and the draw run only while the view is attached to a window; any
        // throwable from the draw is caught and ignored.
        if (layerView.isAttachedToWindow) {
            layerView.visibility = View.INVISIBLE
            layerView.visibility = View.VISIBLE
            try {
                // Draws through the placeholder canvas, then restores the previous one
                val holder = canvasHolder
                val androidCanvas = holder.androidCanvas
                val previousCanvas = androidCanvas.internalCanvas
                androidCanvas.internalCanvas = placeholderCanvas
                container.drawChild(androidCanvas,
                    layerView,
                    layerView.drawingTime)
                holder.androidCanvas.internalCanvas = previousCanvas
            } catch (e: Throwable) {}
        }
    }

    override fun getRotationZ(): Float = rotationZ

    override fun setPivotOffset(value: Long) {
        // When the condition on the packed offset holds, the pivot returns to the view centre: API
        // 28 and above resets it, while older versions set it from half the size and keep it
        // centred on later size changes; otherwise the offset's x and y become a fixed pivot.
        if (android.support.v4.media.session.b_2.D(value)) {
            if (Build.VERSION.SDK_INT >= 28) {
                CheckoutEvent2.resetPivot(layerView)
            } else {
                usePivotCenter = true
                layerView.pivotX = (size shr 32).toInt() / 2.0f
                layerView.pivotY = (size and 0xffffffffL).toInt() / 2.0f
            }
        } else {
            usePivotCenter = false
            layerView.pivotX = OffsetUtils.unpackX(value)
            layerView.pivotY = OffsetUtils.unpackY(value)
        }
    }

    override fun getAmbientShadowColor(): Long = ambientShadowColor

    override fun getTranslationY(): Float = translationY

    override fun getSpotShadowColor(): Long = spotShadowColor

    companion object {
        /**
         * Shared by every instance as the canvas that record draws through.
         */
        val placeholderCanvas = PlaceholderCanvas()
    }
}
