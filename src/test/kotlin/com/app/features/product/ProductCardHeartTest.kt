package com.app.features.product

import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import app.garvorio.UserRepository
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.R
import com.app.core.enums.ProductPageMode
import com.app.core.epoxy.ProductItemEpoxyModel_
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.composeNodes
import testing.idleUntil
import testing.launchMain
import testing.layOut
import testing.signIn

/** The heart on a listing's product card puts the product in the customer's wishlist on the server. */
@RunWith(RobolectricTestRunner::class)
class ProductCardHeartTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun cardHeartAddsToWishlist() {
        val activity = launchMain()
        signIn(server, PHONE)
        runBlocking { GlobalContext.get().get<UserRepository>().fetchUserProfile().first() }
        // "NA==" is the uid of the shop's Fruits category; its first card is Apples 1kg.
        activity.navController.navigate(R.id.productPageFragment, bundleOf("categoryId" to "NA==", "productMode" to ProductPageMode.BY_CATEGORY, "inOffersMode" to false))
        val fragment = awaitValue { activity.currentFragment as? ProductPageFragment }
        val list = fragment.binding.recyclerView
        val adapter = awaitValue { list.adapter as? EpoxyControllerAdapter }
        idleUntil { adapter.copyOfModels.any { it is ProductItemEpoxyModel_ } }
        val position = adapter.copyOfModels.indexOfFirst { it is ProductItemEpoxyModel_ }
        // The card's clickable nodes: the card itself, then the heart in its header.
        val heart = awaitValue {
            layOut(list).findViewHolderForAdapterPosition(position)?.let { composeNodes(it.itemView) }
                ?.filter { SemanticsActions.OnClick in it.config }?.getOrNull(1)
        }
        heart.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "SKU001" in server.shop.customer(PHONE)!!.wishlist }
    }

    private companion object {
        const val PHONE = "0501234599"
    }
}
