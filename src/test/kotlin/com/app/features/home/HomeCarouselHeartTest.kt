/*
 * Follows one product's heart on home's carousel, first as a guest and then while logged in. As a
 * guest, the click must leave the server wishlist empty. The test then logs in through the OTP
 * screen by typing the server's last code as key events, relaunches Main and clicks again. It
 * waits for SKU002 in the wishlist and for the heart's content description to show it as a
 * favourite. A trip to categories and back makes home build again. bananasHeart finds the nodes
 * afresh on each call.
 */
package com.app.features.home

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.garvorio.UserRepository
import com.app.R
import com.app.features.auth.verification.CodeVerificationFragment
import com.app.features.main.MainActivity
import com.dalderel.categories_feat_ui.CategoriesFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import testing.tapSignIn

/** A guest's heart on a home carousel's card asks nothing of the server; right after OTP login (no profile opened) the heart puts the product in the customer's wishlist on the server (not out of the cart) and redraws as a favourite, also after home is left and opened again. */
@RunWith(RobolectricTestRunner::class)
class HomeCarouselHeartTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun carouselHeartAddsToWishlist() {
        // Creates the customer under the shop's lock without signing in, so the first launch runs
        // as a guest.
        synchronized(shop.server.shop) { shop.server.shop.newCustomer(PHONE) }
        bananasHeart(launchMain()).config[SemanticsActions.OnClick].action!!.invoke()
        // Checked straight after the guest's click. Nothing should have reached the server's
        // wishlist.
        assertTrue(shop.server.shop.customer(PHONE)!!.wishlist.isEmpty())

        // tapSignIn's first value is the login activity. The second is not used.
        val (login, _) = tapSignIn(PHONE)
        idleUntil { login.navController.currentDestination?.id == R.id.codeVerificationFragment }
        val pin = (login.currentFragment as CodeVerificationFragment).binding.pinCodeView
        // Each digit becomes a key code offset from KEYCODE_0. For example, '7' gives KEYCODE_0 +
        // 7, and it reaches the pin view as a key down.
        for (digit in shop.server.lastOtp(PHONE)!!) pin.onKeyDown(KeyEvent.KEYCODE_0 + (digit - '0'), KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (digit - '0')))
        // Waits until the repository holds a current user, which shows the verification went
        // through.
        val user = awaitValue { GlobalContext.get().get<UserRepository>().currentUser() }
        assertEquals(PHONE, user.phoneNumber)

        // A fresh Main is launched after login, so home loads as the signed-in customer.
        val activity = launchMain()
        bananasHeart(activity).config[SemanticsActions.OnClick].action!!.invoke()
        // SKU002 is the item the server records for the Bananas card's product.
        idleUntil { "SKU002" in shop.server.shop.customer(PHONE)!!.wishlist }

        val inWishlist = activity.getString(R.string.wishlist_remove)
        // Once the product is a favourite, the heart's content description contains the
        // wishlist_remove text.
        idleUntil { inWishlist in bananasHeart(activity).config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Selecting categories and then home again leaves home and comes back to it, so the last
        // check reads the heart after home is opened again.
        tabs.selectedItemId = R.id.categories
        awaitValue { activity.currentFragment as? CategoriesFragment }
        tabs.selectedItemId = R.id.nav_menu_home
        idleUntil { inWishlist in bananasHeart(activity).config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }

    /** Home's Bananas card in its carousel, then the heart in its header (the card's first clickable node). */
    private fun bananasHeart(activity: MainActivity): SemanticsNode {
        val home = awaitValue { activity.currentFragment as? HomeFragment }
        val list = awaitValue { home.binding.recyclerView.takeIf { it.adapter != null } }
        // Picks the carousel holder whose Compose texts include Bananas 1kg, skipping any other
        // carousel.
        val carousel = awaitValue { holderOf(list, ProductsCarouselEpoxyModel_::class.java).takeIf { "Bananas 1kg" in composeTexts(it) } }
        // Flattens a node and all its descendants depth first, with the node itself first.
        fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::tree)
        // The card is the first clickable node that has Bananas 1kg anywhere below it.
        val card = composeNodes(carousel).first { n -> SemanticsActions.OnClick in n.config && tree(n).any { "Bananas 1kg" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        // drop(1) skips the card itself, so the first clickable descendant in depth-first order is
        // taken as the heart.
        return tree(card).drop(1).first { SemanticsActions.OnClick in it.config }
    }

    private companion object {
        const val PHONE = "0501234588"
    }
}
