/*
 * Draws a product slideshow section. While loading it shows only a separator; otherwise it shows a
 * column with a header, a gap and a scrolling row of product cards, plus an optional illustration
 * pinned to the top end. The public constructor fixes kind 0 and keeps the configuration in source
 * and the view-click callback in stateHolder, and Content casts both back. Content must run in a
 * BoxWithConstraints scope, whose width sizes the cards.
 */
package slideshow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.core.models.QuantityValidationResult
import com.app.ui.models.product.AppProduct
import app.ui.components.CommonComposables
import header.HeaderViews
import app.instrument.InstrumentUtils
import app.theme2.ThemeHolder
import app.theme2.accent
import app.theme2.brand
import app.ui.util.AppUiHelpers

// kind 0 draws a slideshow configuration inside BoxWithConstraints; otherwise it is a lazy list item
// that shows the recommendations of a ProductDetailsState (that kind waits in SlideShowContentRest.kt).
class SlideShowContent private constructor(
    private val kind: Int,
    private val source: Any,
    private val stateHolder: Any,
    private val onItemSelected: (AppProduct) -> Unit,
    private val onFavouriteClick: (AppProduct) -> Unit,
    private val onAddClick: (AppProduct) -> Unit,
    private val onRemoveClick: (AppProduct) -> Unit,
    private val onConfirm: (AppProduct, QuantityValidationResult) -> Unit,
    private val onDismiss: (() -> Unit)?,
) {

    /**
     * Reorders its arguments into the private slots, so onViewClick travels in the untyped
     * stateHolder and onDismiss goes last.
     */
    constructor(
        config: ProductsSlideShowConfiguration,
        onDismiss: (() -> Unit)?,
        onItemSelected: (AppProduct) -> Unit,
        onFavouriteClick: (AppProduct) -> Unit,
        onAddClick: (AppProduct) -> Unit,
        onRemoveClick: (AppProduct) -> Unit,
        onViewClick: (AppProduct) -> Unit,
        onConfirm: (AppProduct, QuantityValidationResult) -> Unit,
    ) : this(0, config, onViewClick, onItemSelected, onFavouriteClick, onAddClick, onRemoveClick, onConfirm, onDismiss)

    /**
     * p1 is untyped; for kind 0 it must be a BoxWithConstraintsScope or the cast below throws
     * ClassCastException.
     */
    @Composable
    fun Content(p1: Any) {
        when (kind) {
            0 -> {
                val config = source as ProductsSlideShowConfiguration
                val scope = p1 as BoxWithConstraintsScope
                // Loading replaces the whole section, header and illustration included, with a
                // single separator.
                if (config.isLoading) {
                    InstrumentUtils.showTextSeparator()
                } else {
                    val rawWidth = 15f
                    val endPadding = 25f
                    // Free width per card as a plain Float of dp: for example, maxWidth 360dp
                    // gives (360 - 15 - 25) / 2.2 ≈ 145.45.
                    val itemWidth = ((scope.maxWidth - rawWidth.dp - endPadding.dp) / config.numOfVisibleItems).value
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(config.backgroundColor)
                            .padding(top = 12.dp, bottom = 30.dp)
                    ) {
                        // The header uses the same 25dp horizontal inset as the row's content
                        // padding, so their edges line up.
                        val headerModifier = Modifier.padding(horizontal = endPadding.dp)
                        val viewAllText = stringResource(config.viewAllText)
                        // A null viewAllColor falls back to the theme's brand accent colour, read
                        // from the composition.
                        val viewAllColor = config.viewAllColor ?: ThemeHolder.colorsLocal.current.brand.accent
                        HeaderViews.SectionHeader(
                            config.title,
                            config.titleColor,
                            viewAllColor,
                            viewAllText,
                            headerModifier,
                            onDismiss,
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // This cast holds because the public constructor stores onViewClick in
                        // stateHolder.
                        val onViewClick = stateHolder as (AppProduct) -> Unit
                        // Keyed on every input, so the builder, and with it the row's content
                        // lambda, is recreated only when the configuration, the width or a
                        // callback instance changes.
                        val topSlots = remember(
                            config,
                            itemWidth,
                            onItemSelected,
                            onFavouriteClick,
                            onAddClick,
                            onRemoveClick,
                            onViewClick,
                            onConfirm
                        ) {
                            // Arguments match by position, not name: onItemSelected lands in the
                            // builder's onFavouriteClick, which cards fire on full visibility, and
                            // onFavouriteClick, onAddClick and onRemoveClick land in onAddClick,
                            // onRemoveClick and onDetailsClick.
                            SlideShowRowBuilder(
                                config,
                                itemWidth,
                                onItemSelected,
                                onFavouriteClick,
                                onAddClick,
                                onRemoveClick,
                                onViewClick,
                                onConfirm
                            )
                        }
                        // Items are spaced 15dp apart, with 25dp of padding at both ends of the
                        // row.
                        AppUiHelpers.ChipRow(
                            contentPadding = PaddingValues(horizontal = endPadding.dp),
                            horizontalArrangement = Arrangement.spacedBy(rawWidth.dp),
                            content = topSlots,
                        )
                    }
                    val illustration = config.illustration
                    if (illustration != null) {
                        // align needs the box scope as receiver, hence with(scope); the
                        // illustration is shifted 35dp up from the top-end corner and, drawn after
                        // the column, sits on top of it.
                        val illustrationModifier = with(scope) {
                            Modifier
                                .align(Alignment.TopEnd)
                                .offset(y = (-35).dp)
                        }
                        CommonComposables.PainterIcon(
                            painterResource(illustration),
                            illustrationModifier,
                        )
                    }
                }

            }

            // Kind 1 (a ProductDetailsState's recommendations) waits in SlideShowContentRest.kt.
            else -> {}
        }

    }

}
