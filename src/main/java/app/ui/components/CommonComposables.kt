/*
 * Supplies shared icon composables and a full-width product slideshow through a companion object,
 * so callers use them without an instance; the abstract class itself only declares two untyped
 * getters. Both icons go through one layout that only paints a painter, and the product list
 * forwards all its callbacks into the slideshow content.
 */
package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import com.app.core.models.QuantityValidationResult
import com.app.ui.models.product.AppProduct
import slideshow.ProductsSlideShowConfiguration
import slideshow.SlideShowContent

/**
 * R8 merged these composables and helpers into one class; the members that do not compile yet
 * wait in CommonComposablesRest.kt (src/pending).
 */
abstract class CommonComposables {
    /**
     * Both getters return Any?, so callers must cast whatever a subclass supplies.
     */
    abstract fun getPrimary(): Any?
    abstract fun getSecondary(): Any?

    companion object {
        // Draws the painter as a layout with no children, so the icon's size comes only from the
        // incoming constraints and the modifier; with a minimum size of zero it takes no space and
        // nothing shows.
        @androidx.compose.runtime.Composable
        fun PainterIcon(
            painter: Painter,
            modifier: Modifier = Modifier,
            alignment: Alignment = Alignment.Center,
            contentScale: ContentScale = ContentScale.Fit,
            alpha: Float = 1f
        ) {
            // clipToBounds is applied before paint, so content that ContentScale enlarges past the
            // measured size is cut off; no colour filter is ever applied.
            Layout(
                modifier = modifier
                    .clipToBounds()
                    .paint(
                        painter,
                        alignment = alignment,
                        contentScale = contentScale,
                        alpha = alpha,
                        colorFilter = null
                    )
            ) { _, constraints ->
                layout(constraints.minWidth, constraints.minHeight) {}
            }
        }

        @androidx.compose.runtime.Composable
        fun VectorIcon(
            icon: ImageVector,
            modifier: Modifier = Modifier
        ) {
            // Fixes the vector to centre alignment, Fit scaling and full opacity.
            PainterIcon(rememberVectorPainter(icon), modifier, Alignment.Center, ContentScale.Fit, 1f)
        }

        @androidx.compose.runtime.Composable
        fun ProductList(
            config: ProductsSlideShowConfiguration,
            onProductClick: Function1<AppProduct, Unit>,
            onFavouriteClick: Function1<AppProduct, Unit>,
            onQuantityIncreaseClick: Function1<AppProduct, Unit>,
            onQuantityDecreaseClick: Function1<AppProduct, Unit>,
            onManualInput: Function2<AppProduct, QuantityValidationResult, Unit>,
            modifier: Modifier = Modifier,
            onSeeAllClick: (() -> Unit)? = null,
            onProductShown: Function1<AppProduct, Unit> = {}
        ) {
            // The constraints scope is handed to Content as this, so the slideshow can size itself
            // from the available space. SlideShowContent takes the see-all and shown callbacks
            // before the product callbacks, unlike this function's parameters, so keep the
            // positions aligned when adding a callback.
            BoxWithConstraints(
                modifier = modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The slideshow is the box's content: header, product row and illustration.
                SlideShowContent(
                    config,
                    onSeeAllClick,
                    onProductShown,
                    onProductClick,
                    onFavouriteClick,
                    onQuantityIncreaseClick,
                    onQuantityDecreaseClick,
                    onManualInput
                ).Content(this)
            }
        }
    }
}
