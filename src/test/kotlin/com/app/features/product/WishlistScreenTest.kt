/*
 * Signs in, puts SKU009 and SKU016 in the customer's server wishlist, and navigates Main to the
 * product page in BY_WISHLIST mode, which is given no category. After the adapter holds product
 * models, each card is laid out by hand and its first Compose text is read as its name. The names
 * must be exactly the two favourites, with nothing else from the catalogue.
 */
package com.app.features.product

import android.view.View
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.R
import com.app.core.enums.ProductPageMode
import com.app.core.epoxy.ProductItemEpoxyModel_
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn
import testing.composeTexts

/** The wishlist listing in Main shows the customer's favourites from the server, not the whole catalogue. */
@RunWith(RobolectricTestRunner::class)
class WishlistScreenTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun wishlistListsTheCustomerFavourites() {
        val activity = launchMain()
        signIn(server, PHONE)
        // The wishlist is set after sign-in and before navigation, so the listing's first load
        // already sees both SKUs.
        server.shop.customer(PHONE)!!.wishlist += listOf("SKU009", "SKU016")
        activity.navController.navigate(R.id.productPageFragment, bundleOf("productMode" to ProductPageMode.BY_WISHLIST, "inOffersMode" to false))
        val fragment = awaitValue { activity.currentFragment as? ProductPageFragment }
        val list = fragment.binding.recyclerView
        val adapter = awaitValue { list.adapter as? EpoxyControllerAdapter }
        idleUntil { adapter.copyOfModels.any { it is ProductItemEpoxyModel_ } }
        // Collects one name per product model, in adapter order. For each card the list is
        // re-measured and laid out until its holder is bound and has a text.
        val names = adapter.copyOfModels.withIndex().filter { it.value is ProductItemEpoxyModel_ }.map { card ->
            awaitValue {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 8000)
                list.findViewHolderForAdapterPosition(card.index)?.let { composeTexts(it.itemView) }?.firstOrNull()
            }
        }
        // SKU009 and SKU016 show as these two names, in the order the wishlist was filled.
        assertEquals(listOf("Basmati Rice 1kg", "Orange Juice 1L"), names)
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
