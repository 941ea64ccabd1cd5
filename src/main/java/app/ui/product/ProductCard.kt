/*
 * Renders one product tile: a header with an optional brand card and a favorite toggle, the
 * product image with an optional count badge, then delivery estimate, name, price, struck-through
 * old price and an optional stock tag. A quantity selector is overlaid on the bottom-end corner.
 * The card holds no state of its own. Every user action goes up through the caller's lambdas, and
 * brand and badge are read from State holders supplied by the caller, so the card recomposes when
 * those change. Price strings are built by the product from the Context passed in.
 */
package app.ui.product

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import badges.CountBadgeOverlay
import brand.BrandCard
import com.app.core.models.QuantityValidationResult
import com.app.ui.models.product.AppProduct
import images.ProductImage
import models.CountBadge
import models.ProductBrand
import spacing.cardBottomSpacing
import tags.TagLabel
import app.theme2.ThemeHolder
import app.theme2.TypographyHolder
import app.theme2.overlay
import app.theme2.primary
import app.theme2.secondary
import app.theme2.surface
import com.app.R

/**
 * Stateless: favorite clicks, plus and minus presses and manual entry all go to the caller, and
 * onManualInput is forwarded untouched to ProductQuantitySelector. When hideFavorite is true, the
 * heart is replaced by an empty square of the same size.
 */
@Composable
fun ProductCard(
    product: AppProduct,
    onFavoriteClick: () -> Unit,
    onQuantityIncrease: () -> Unit,
    onQuantityDecrease: () -> Unit,
    hideFavorite: Boolean,
    onManualInput: (QuantityValidationResult) -> Unit,
    brandIcon: State<ProductBrand?>,
    count: State<CountBadge?>,
    context: Context
) {
    // The outer Box lets the quantity selector, emitted after the Column, sit over the card's
    // bottom-end corner instead of taking a row of its own. The 5dp side and 10dp bottom padding
    // space this card from its neighbours.
    Box(
        modifier = Modifier
            .padding(horizontal = 5.dp)
            .padding(bottom = 10.dp)
    ) {
        Column(modifier = Modifier) {
            // The header spans the full width so the brand card aligns to the start and the
            // favorite icon to the end of the same row.
            Box(modifier = Modifier.fillMaxWidth()) {
                // Reading brandIcon.value here ties this composition to that State, so setting it
                // to null later removes the brand card.
                val icon = brandIcon.value
                if (icon != null) {
                    BrandCard(icon, Modifier.align(Alignment.CenterStart))
                }
                if (!hideFavorite) {
                    // Both the picture and the spoken description follow product.isFavorite, so
                    // the description offers removal for a favorited item and adding otherwise.
                    // Modifier order matters here: background and click area cover the whole 48dp
                    // square, and the padding applied last insets the drawn glyph by 10dp, leaving
                    // 28dp for it.
                    Icon(
                        painter = painterResource(if (product.isFavorite) 2131165448 else 2131165450),
                        contentDescription = stringResource(if (product.isFavorite) R.string.wishlist_remove else R.string.wishlist_add),
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(48.dp)
                            .background(
                                ThemeHolder.colorsLocal.current.surface.overlay,
                                RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
                            )
                            .composed { Modifier.clickable(onClick = onFavoriteClick) }
                            .padding(10.dp),
                        tint = Color.Gray
                    )
                } else {
                    // Matches the 48dp favorite icon so the header keeps at least that height and
                    // the image below does not shift up when favorites are hidden.
                    Spacer(modifier = Modifier.size(48.dp))
                }
            }
            Box(modifier = Modifier) {
                // The image fills the width minus 25dp on each side, and aspectRatio 1 makes it
                // square; with 160dp available it is drawn at 110dp by 110dp.
                ProductImage(
                    product.image,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp)
                        .aspectRatio(1f)
                        .align(Alignment.Center)
                )
                val countValue = count.value
                // Only whether a count is present decides if the overlay is drawn over the image's
                // top-start corner.
                if (countValue != null) {
                    CountBadgeOverlay(Modifier.align(Alignment.TopStart))
                }
            }
            Spacer(modifier = Modifier.height(7.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
            ) {
                // The delivery estimate is shown only for electronics, with
                // electronicsDeliveryDays filled into the string resource. It is followed by its
                // own 7dp gap so the gap above the name matches the other cases.
                if (product.isElectronics) {
                    val deliveryText = stringResource(
                        R.string.electronics_expected_shipping,
                        product.electronicsDeliveryDays
                    )
                    Text(
                        text = deliveryText,
                        color = ThemeHolder.colorsLocal.current.text.secondary,
                        style = TypographyHolder.typographyLocal.current.headline
                    )
                    Spacer(modifier = Modifier.height(7.dp))
                }

                // The name is limited to two lines and ends in an ellipsis, so long names cannot
                // push the price further down.
                Text(
                    text = product.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TypographyHolder.typographyLocal.current.headline
                )
                Spacer(modifier = Modifier.height(5.dp))
                // Formatting is left to the product, which receives the Context given to the card.
                val displayPrice = product.getDisplayPrice(context)
                Text(
                    text = displayPrice,
                    color = ThemeHolder.colorsLocal.current.text.primary,
                    style = TypographyHolder.typographyLocal.current.body
                )

                val displayOldPrice = product.getDisplayOldPrice(context)
                // A null old price means no second price line; otherwise it appears below the
                // current price in the secondary colour, struck through.
                if (displayOldPrice != null) {
                    Text(
                        text = displayOldPrice,
                        color = ThemeHolder.colorsLocal.current.text.secondary,
                        style = TypographyHolder.typographyLocal.current.headline.copy(
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(5.dp))
            Spacer(modifier = cardBottomSpacing())

            // The tag row is emitted only when the product has a stockTag.
            product.stockTag?.let { tag ->
                TagLabel(
                    tag = tag,
                    modifier = Modifier.padding(horizontal = 10.dp)
                )
            }
        }

        // As the Box's last child it is drawn on top of the Column, anchored to the bottom-end
        // corner.
        ProductQuantitySelector(
            product = product,
            onQuantityIncrease = onQuantityIncrease,
            onQuantityDecrease = onQuantityDecrease,
            onManualInput = onManualInput,
            modifier = Modifier.align(Alignment.BottomEnd)
        )
    }
}
