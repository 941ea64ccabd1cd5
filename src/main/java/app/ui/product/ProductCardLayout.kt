package app.ui.product

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.app.core.models.QuantityValidationResult
import com.app.ui.models.product.AppProduct
import models.CountBadge
import models.ProductBrand

/**
 * A listing's product card: a white rounded card, clickable as a whole, holding [ProductCard]
 * (the composable form of ProductCardView.showProductCard). [showFavorite] reaches ProductCard's
 * hideFavorite as it is (the home slideshow passes its hideFavouriteIcon here), so by default the
 * card shows its heart.
 */
@Composable
fun ProductCardLayout(
    product: AppProduct,
    onProductClick: () -> Any?,
    onFavouriteClick: () -> Any?,
    onQuantityIncreaseClick: () -> Any?,
    onQuantityDecreaseClick: () -> Any?,
    onManualInput: (QuantityValidationResult) -> Any?,
    modifier: Modifier = Modifier,
    showFavorite: Boolean = false,
) {
    val shape = RoundedCornerShape(20.dp)
    Card(
        onClick = { onProductClick() },
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, Color.LightGray),
    ) {
        ProductCard(
            product, { onFavouriteClick() }, { onQuantityIncreaseClick() }, { onQuantityDecreaseClick() }, showFavorite,
            { onManualInput(it) }, remember(product) { mutableStateOf<ProductBrand?>(null) },
            remember(product) { mutableStateOf<CountBadge?>(null) }, LocalContext.current
        )
    }
}
