package com.app.features.substitution.epoxy

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.product.ProductCardLayout

/**
 * The missing item's suggested replacements as a row of product cards, or a spinner while they
 * load. A card's + and - hand the next or previous quantity to the model's callback, as a
 * listing's product card does; + is logged as an add to cart.
 */
@Composable
fun SuggestionsCarouselComposable(carouselEpoxyModel: SuggestionsProductsCarouselEpoxyModel) {
    val model = carouselEpoxyModel
    if (model.loading) {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        model.products.forEach { product ->
            ProductCardLayout(
                product,
                onProductClick = { model.callback.onProductClicked(product) },
                onFavouriteClick = { },
                onQuantityIncreaseClick = {
                    model.logEventAddingToCart(product, product.nextQuantity)
                    model.callback.onQuantityChanged(product, product.nextQuantity)
                },
                onQuantityDecreaseClick = { model.callback.onQuantityChanged(product, product.previousQuantity) },
                onManualInput = { },
                modifier = Modifier.width(170.dp).padding(4.dp)
            )
        }
    }
}
