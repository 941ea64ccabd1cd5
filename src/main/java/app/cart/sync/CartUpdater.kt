/*
 * Declares one update taking a product and a Float; CartItemUpdater names the same interface.
 */
package app.cart.sync

import com.app.ui.models.product.AppProduct

interface CartUpdater {
    fun update(product: AppProduct, f: Float)
}

typealias CartItemUpdater = CartUpdater
