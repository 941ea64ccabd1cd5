/*
 * Draws a product card for an Epoxy model in Compose. It applies the model's padding and reports
 * visibility through the model's two visibility callbacks. The card's handlers are four
 * ProductItemAction instances plus a kind-0 CallbackDispatcher, all built from the same model.
 */
package app.dispatch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.product.ProductCardLayout
import com.app.core.epoxy.ProductItemEpoxyModel
import com.app.ui.compose.ext.trackVisibility

class ProductItemContent(private val itemModel: ProductItemEpoxyModel) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .padding(itemModel.paddingValues)
                .trackVisibility(itemModel.onFullyVisible, itemModel.onPartiallyVisible)
        ) {
            ProductCardLayout(
                itemModel.product,
                remember(itemModel) { ProductItemAction(itemModel, 0) },
                remember(itemModel) { ProductItemAction(itemModel, 1) },
                remember(itemModel) { ProductItemAction(itemModel, 2) },
                remember(itemModel) { ProductItemAction(itemModel, 3) },
                remember(itemModel) { CallbackDispatcher(itemModel, 0) },
                Modifier.fillMaxWidth()
            )
        }
    }
}
