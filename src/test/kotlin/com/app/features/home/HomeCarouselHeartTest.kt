package com.app.features.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.garvorio.UserRepository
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
import testing.composeTexts
import testing.holderOf
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** Job 11: the heart on a home carousel's card puts the product in the customer's wishlist on the server (not out of the cart). */
@RunWith(RobolectricTestRunner::class)
class HomeCarouselHeartTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun carouselHeartAddsToWishlist() {
        val activity = launchMain()
        signIn(shop.server, PHONE)
        runBlocking { GlobalContext.get().get<UserRepository>().fetchUserProfile().first() }
        val home = awaitValue { activity.currentFragment as? HomeFragment }
        val list = awaitValue { home.binding.recyclerView.takeIf { it.adapter != null } }
        val carousel = awaitValue { holderOf(list, ProductsCarouselEpoxyModel_::class.java).takeIf { "Bananas 1kg" in composeTexts(it) } }
        fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::tree)
        // The Bananas card, then the heart in its header (the card's first clickable node).
        val card = composeNodes(carousel).first { n -> SemanticsActions.OnClick in n.config && tree(n).any { "Bananas 1kg" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        tree(card).drop(1).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "SKU002" in shop.server.shop.customer(PHONE)!!.wishlist }
    }

    private companion object {
        const val PHONE = "0501234588"
    }
}
