package com.app.features.main

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import com.app.R
import com.app.core.enums.ProductPageMode
import com.app.core.epoxy.ProductItemEpoxyModel_
import com.app.databinding.ActivityMainBinding
import com.app.features.additionalitems.ReviewAdditionalItemsFragment
import com.app.features.orderconfirmation.OrderConfirmationFragment
import com.app.features.product.ProductPageFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.dismissNoteSheetByTapOutside
import testing.clickableNode
import testing.composeNodes
import testing.composeTexts
import testing.holderOf
import testing.idleUntil
import testing.openOrderEdit

/**
 * Order editing from Main's order-edit bar: "Let's add items" on a placed order's confirmation puts the bar in place of the
 * bottom navigation, counting the lines added from a listing; review and update opens their review, whose confirm submits
 * the edit on the server and takes the bar away. A line's note sheet there goes when dismissed by a tap outside it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderEditBarTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0277777777"

    @Test
    fun itemsAddedFromTheBarAreReviewedAndConfirmed() {
        val (activity, edit) = openOrderEdit(server, phone)
        val main = activity.binding as ActivityMainBinding

        // While editing, the Fruits listing's + on its first card (Apples) adds to the edit: the bar counts the line.
        // "NA==" is the uid of the shop's Fruits category.
        activity.navController.navigate(R.id.productPageFragment, bundleOf("categoryId" to "NA==", "productMode" to ProductPageMode.BY_CATEGORY, "inOffersMode" to false))
        val listing = awaitValue { activity.currentFragment as? ProductPageFragment }
        val card = holderOf(listing.binding.recyclerView, ProductItemEpoxyModel_::class.java)
        awaitValue { composeNodes(card).lastOrNull { SemanticsActions.OnClick in it.config } }.config[SemanticsActions.OnClick].action!!.invoke()
        val review = activity.getString(R.string.str_app_helpers_3f1, 1)
        awaitValue { clickableNode(main.compose, review) }
        assertEquals(View.GONE, main.bottomNav.visibility)

        // Review and update lists the added line; its confirm submits the edit and Main leaves its updating mode.
        clickableNode(main.compose, review)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val reviewScreen = awaitValue { activity.currentFragment as? ReviewAdditionalItemsFragment }
        awaitValue { composeTexts(reviewScreen.requireView()).takeIf { "Apples 1kg" in it } }
        // The line's note sheet, dismissed by a tap outside it, goes.
        dismissNoteSheetByTapOutside(reviewScreen.requireView())
        awaitValue { clickableNode(reviewScreen.requireView(), activity.getString(android.R.string.ok)) }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { edit.status == "submitted" }
        assertEquals(listOf("SKU001" to 1.0), edit.additionals.map { it["sku"] to it["qty"] })
        awaitValue { activity.currentFragment as? OrderConfirmationFragment }
        idleUntil { main.compose.visibility == View.GONE }
    }
}
