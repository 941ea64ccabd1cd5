/*
 * Opens Main, signs in and navigates to the details of one product through home's action. It reads
 * the product from the view model's ProductDetailsState and checks its title and display price on
 * screen. It taps + and polls the server cart through serverQuantity, then taps share and catches
 * the chooser among the activities started. root, texts and node find clickable Compose nodes by
 * the text found anywhere in their subtree.
 */
package com.app.features.productdetails

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di.UserSession
import app.navigation.ActionHomeFragmentToProductDetailsFragment
import com.app.R
import contract.ProductDetailsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue
import testing.composeTexts
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** The product details screen opens in Main from home's action, shows the server's product and adds it to the cart. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0266666666"

    @Test
    fun productIsShownAndAddedToCart() {
        val activity = launchMain()
        signIn(server, phone)
        activity.navController.navigate(ActionHomeFragmentToProductDetailsFragment("tomatoes-1kg", false))
        val fragment = awaitValue { activity.currentFragment as? ProductDetailsFragment }
        // details stays null until the product loads, and awaitValue retries until then. The cast
        // is unchecked, so a state of any other type throws.
        val product = awaitValue { (fragment.viewModel.currentState.value as ProductDetailsState).details }
        assertEquals("SKU005", product.sku)
        assertEquals(15.0, product.price, 0.001)
        // Waits for the title first, then checks the display price exactly as getDisplayPrice
        // formats it for this activity.
        val texts = awaitValue { composeTexts(fragment.requireView()).takeIf { "Tomatoes 1kg" in it } }
        assertTrue(product.getDisplayPrice(activity) in texts)

        // The first clickable node whose subtree holds a "+" text is tapped.
        awaitValue { node(fragment.requireView()) { "+" in it.texts() } }.config[SemanticsActions.OnClick].action!!.invoke()
        // Polls until the server's cart holds exactly one of SKU005.
        idleUntil { serverQuantity("SKU005") == 1.0 }

        // Share offers the product's web link in a chooser.
        awaitValue { node(fragment.requireView()) { activity.getString(R.string.share_via) in it.texts() } }.config[SemanticsActions.OnClick].action!!.invoke()
        // generateSequence drains the started activities until none remain and keeps the first
        // chooser; any activities it passes over are consumed.
        val chooser = awaitValue { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
        // The shared text is the EXTRA_TEXT of the intent wrapped inside the chooser.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, "tomatoes-1kg" in shared)
        // The short link leads to that web link itself.
        assertEquals("https://store.example/tomatoes-1kg?t=p", Uri.parse(shared).getQueryParameter("link"))
    }

    /** The quantity of [sku] in the cart the app addresses, as the server holds it. */
    private fun serverQuantity(sku: String): Double? {
        // The cart id is read again from preferences on every call, so each poll follows the cart
        // the app currently addresses.
        val cartId = GlobalContext.get().get<UserSession>().preferences.readString("preferences.current_user_cart_id_1")
        return server.shop.carts[cartId]?.items?.firstOrNull { it.sku == sku }?.qty
    }

    /**
     * Assumes the fragment view is a ViewGroup whose first child is the Compose root. It throws
     * ClassCastException if the view is not a ViewGroup, and gives null if that child is not a
     * Compose root.
     */
    private fun root(view: View): SemanticsNode? =
        ((view as ViewGroup).getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode

    /**
     * Pre-order: a node's own texts come first, then those of its descendants.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** The first clickable node under the screen's root that [match]es. */
    private fun node(view: View, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        // Depth-first, parents before children. Because texts() includes descendants, a clickable
        // parent whose subtree holds the text matches before any clickable child inside it.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnClick in it.config && match(it) } ?: node.children.firstNotNullOfOrNull(::find)
        return root(view)?.let(::find)
    }
}
