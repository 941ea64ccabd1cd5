package helpers

import android.content.Intent
import androidx.navigation.NavDirections
import app.product.merge.ProductDetailsSelfAction

/** Builds the product details screen's share intent and the action that opens another product. */
class ShareHelper {
    fun shareProduct(url: String): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, url)
    }

    fun getProductActionFor(urlKey: String): NavDirections = ProductDetailsSelfAction(urlKey)
}
