/*
 * Opens product details through navigation and waits for the loaded product. It finds and clicks
 * the product's image among the Compose semantics nodes, then checks that a showing zoom dialog
 * got the product's image url.
 */
package com.app.features.imagezoom

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.media.ImageZoomDialogFragmentArgs
import app.navigation.ActionHomeFragmentToProductDetailsFragment
import com.app.R
import com.app.features.productdetails.ProductDetailsFragment
import contract.ProductDetailsState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.composeNodes
import testing.launchMain
import testing.signIn

/** Tapping the product's image in details opens the zoom dialog on that image. */
@RunWith(RobolectricTestRunner::class)
class ImageZoomTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun productImageOpensZoomDialog() {
        val activity = launchMain()
        signIn(shop.server, "0266666666")
        activity.navController.navigate(ActionHomeFragmentToProductDetailsFragment("tomatoes-1kg", false))
        val details = awaitValue { activity.currentFragment as? ProductDetailsFragment }
        // The cast fails if the state is not ProductDetailsState, and the product is read only
        // once its details are non-null.
        val product = awaitValue { (details.viewModel.currentState.value as ProductDetailsState).details }
        val image = awaitValue {
            // The image is the node whose content descriptions include the product's exact name
            // and that has a click action; == true treats a node with no description as no match.
            composeNodes(details.requireView()).firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(product.name) == true &&
                    SemanticsActions.OnClick in it.config
            }
        }
        image.config[SemanticsActions.OnClick].action!!.invoke()

        // The dialog is a child of the nav host fragment, so it is looked up there rather than in
        // the activity's fragment manager.
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        val zoom = awaitValue {
            host.childFragmentManager.fragments.filterIsInstance<ImageZoomDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
        }
        // The dialog's navigation arguments must carry the image url that the details state holds.
        assertEquals(product.image, ImageZoomDialogFragmentArgs.fromBundle(zoom.requireArguments()).imageUrl)
    }
}
