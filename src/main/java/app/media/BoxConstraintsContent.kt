package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import images.ProductImage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@Composable
fun BoxWithConstraintsScope.BoxConstraintsContent(
  imageUrl: String,
  minWidth: Float,
  minHeight: Float,

) {

  val density: Density = LocalDensity.current
  // Container bounds in pixels, taken from the BoxWithConstraints constraints at the current
  // density.
  val containerWidthPx: Float = with(density) { maxWidth.toPx() }
  val containerHeightPx: Float = with(density) { maxHeight.toPx() }

  // The scale animatable is shared with the gesture and layer lambdas through a reference holder
  val scale = Ref.ObjectRef<Animatable<Float, AnimationVector1D>>()
  // remember keeps one Animatable across recompositions. The holder is rebuilt each time but
  // always points at that same instance.
  scale.element = remember { Animatable(1f) }
  val offsetX: MutableFloatState = remember { mutableFloatStateOf(0f) }
  val offsetY: MutableFloatState = remember { mutableFloatStateOf(0f) }
  // Tied to this composition: any animation launched in it is cancelled when the content leaves
  // the composition.
  val coroutineScope: CoroutineScope = rememberCoroutineScope()

  // The zoom gesture block is keyed on the container pixel sizes, so it restarts when they change.
  // The layout block is keyed on Unit, so it starts once and keeps the lambda captured at first
  // composition.
  val transformModifier: Modifier = Modifier
    .fillMaxSize()

    .pointerInput(
      containerWidthPx,
      containerHeightPx,
      ZoomGestureSuspendLambda(
        scaleRef = scale,
        minScale = minWidth,
        maxScale = minHeight,
        coroutineScope = coroutineScope,
        maxOffsetX = containerWidthPx,
        maxOffsetY = containerHeightPx,
        offsetX = offsetX,
        offsetY = offsetY
      )
    )
    .pointerInput(
      Unit,
      AnimateLayoutLambda(
        animatable = scale,
        minWidth = minWidth,
        coroutineScope = coroutineScope,
        minHeight = minHeight,
        widthState = offsetX,
        heightState = offsetY
      )
    )
    .graphicsLayer {
      // Scale X and Y read the same value, so scaling stays uniform.
      scaleX = scale.element.value
      scaleY = scale.element.value
      translationX = offsetX.floatValue
      translationY = offsetY.floatValue
    }

  ProductImage(url = imageUrl, modifier = transformModifier)
}
