/*
 * Renders the product details screen from a ProductDetailsState. It shows nothing until details is
 * present, then a vertical pager built from a list that holds only the product's image, so there
 * is a single page. Taps go two ways: wishlist, compare, share and the cart buttons become
 * ProductDetailsEvent values passed to onEvent, while the image tap and the reviews button call
 * ProductDetailsActions directly to navigate. The state is only read here, so a new cart quantity
 * or favourite flag arrives as a new state that recomposes the page.
 */
package com.app.features.productdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import contract.ProductDetailsEvent
import contract.ProductDetailsState

/**
 * The loaded product, one page per image: each page shows the image (a tap opens it full screen),
 * the name, the price, the wishlist heart (filled for a favourite), a compare button, a share button, a reviews button and
 * the cart control (add, or the quantity between minus and plus).
 */
@Composable
fun ProductDetailsVerticalPager(
    state: ProductDetailsState,
    actions: ProductDetailsActions,
    onEvent: (ProductDetailsEvent) -> Unit,
) {
    // A null details value renders nothing at all, not even a placeholder, because the composable
    // returns before building the pager.
    val product = state.details ?: return
    val images = listOf(product.image)
    // The page count is read through a lambda, so it follows images.size, which is 1 here.
    val pagerState = rememberPagerState { images.size }
    val context = LocalContext.current
    // Keyed on the context, so the loader is built once per context rather than on every
    // recomposition.
    val imageLoader = remember(context) { ImageLoader.Builder(context).build() }
    VerticalPager(pagerState, Modifier.fillMaxSize()) { page ->
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            AsyncImage(
                model = images[page], contentDescription = product.name, imageLoader = imageLoader,
                modifier = Modifier.fillMaxWidth().height(280.dp).clickable { actions.zoomImage(images[page]) }
            )
            Text(product.name, fontWeight = FontWeight.Bold)
            Text(product.getDisplayPrice(context))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = { onEvent(ProductDetailsEvent.Product(product)) }) {
                    Icon(painterResource(if (product.isFavorite) com.app.R.drawable.ic_product_card else com.app.R.drawable.ic_product_card_10a), null)
                    Text(stringResource(com.app.R.string.wishlist))
                }
                // The Compare button sends the Stock event.
                Button(onClick = { onEvent(ProductDetailsEvent.Stock) }) { Text("Compare") }
            }
            Button(onClick = { onEvent(ProductDetailsEvent.Share) }) { Text(stringResource(R.string.share_via)) }
            Button(onClick = { actions.openReviews(product) }) { Text("Reviews") }
            // Only a quantity of exactly 0f shows the lone add button; any other value, including
            // a fraction, shows the minus, quantity and plus row.
            if (product.cartQuantity == 0f) {
                // Adding from either branch sends Increment and is disabled while canAddMore() is
                // false, but Decrement has no such check.
                Button(onClick = { onEvent(ProductDetailsEvent.Increment(product)) }, enabled = product.canAddMore()) {
                    Text("+")
                }
            } else {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button(onClick = { onEvent(ProductDetailsEvent.Decrement(product)) }) { Text("-") }
                    Text(product.displayQuantity)
                    Button(onClick = { onEvent(ProductDetailsEvent.Increment(product)) }, enabled = product.canAddMore()) { Text("+") }
                }
            }
        }
    }
}
