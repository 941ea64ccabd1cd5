/*
 * Epoxy model that shows a home section as a Compose product carousel inside a view-binding
 * layout. Epoxy's generated subclass sets the annotated fields before binding. On bind, the
 * ComposeView root receives content built from this model instance, so the carousel reads the
 * callbacks, products and home item from these fields. constructProductsSlideShowConfiguration
 * turns a home item and its products into the styled title, colours, button label and illustration
 * the carousel draws.
 */
package com.app.features.home

import androidx.compose.ui.text.AnnotatedString.Builder
import androidx.compose.ui.text.withStyle
import app.dispatch.ProductCallback
import app.dispatch.StockCallbacks
import app.collections.view.ListMarker
import app.navigation.ProductsCarouselContent
import app.theme2.ColorPalette
import app.theme2.brand
import app.theme2.primary
import app.theme2.TypographySet
import com.app.ui.models.product.AppProduct as ProductImpression
import slideshow.ProductsSlideShowConfiguration
import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.ProductsCarouselComposeBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.AppHomeItem
import app.graphics.Colors
import androidx.compose.ui.graphics.Color as colorOf
import kotlinx.collections.immutable.toImmutableList
import app.styles.getStyleColor

@EpoxyModelClass
abstract class ProductsCarouselEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ProductsCarouselComposeBinding>() {

    @EpoxyAttribute
    lateinit var callback: ProductCallback

    @EpoxyAttribute
    lateinit var stockCallBacks: StockCallbacks

    @EpoxyAttribute
    lateinit var products: ListMarker<ProductImpression>

    @EpoxyAttribute
    lateinit var onProductBecomeFullImpression: (ProductImpression) -> Unit

    @EpoxyAttribute
    lateinit var homeItem: AppHomeItem

    @EpoxyAttribute
    lateinit var onViewAllClick: () -> Unit

    /**
     * The title comes from the recently viewed string for HomeCategories and from homeItem.name
     * otherwise. The !! throws if that name is null. The title is split on single spaces, so a
     * name such as "Fresh Deals" produces "Fresh " in title style and "Deals " in subtitle style.
     * The result always ends with a trailing space, and double spaces yield empty words that still
     * add a styled space. Other than HomeCategories, only the "green" style string changes any
     * colour. viewAllColor is resolved from the style through getStyleColor, whatever the value.
     */
    fun constructProductsSlideShowConfiguration(
        context: Context,
        typography: TypographySet,
        colors: ColorPalette,
        homeItem: AppHomeItem,
        products: ListMarker<ProductImpression>,
    ): ProductsSlideShowConfiguration {
        // The first word of the title gets the title style, the rest the subtitle style
        val title = Builder().apply {
            (if (homeItem is AppHomeItem.HomeCategories)
                context.getString(R.string.home_recently_viewed)
            else
                homeItem.name)!!
                .split(' ').forEachIndexed { idx, word ->
                    if (idx == 0)
                        // The space is appended inside the style, so each separator carries the
                        // style of the word before it.
                        withStyle(typography.title.toSpanStyle()) { append(word); append(' ') }
                    else
                        withStyle(typography.subtitle.toSpanStyle()) { append(word); append(' ') }
                }
        }.toAnnotatedString()
        // Style "green" switches title colour and section background together. HomeCategories
        // switches the button label and illustration together.
        return ProductsSlideShowConfiguration(
            title = title,
            titleColor = colorOf(
                if (homeItem.style == "green") ContextCompat.getColor(context, R.color.greenColored)
                else ContextCompat.getColor(context, R.color.secondaryTextColor)
            ),
            backgroundColor = if (homeItem.style == "green") Colors.Green2 else colors.brand.primary,
            viewAllText = if (homeItem is AppHomeItem.HomeCategories) R.string.app_home_view_categories else R.string.app_home_view_all,
            viewAllColor = colorOf(context.getStyleColor(homeItem.style)),
            products = products.toImmutableList(),
            illustration = if (homeItem is AppHomeItem.HomeCategories) R.drawable.ic_non_adaptive_categories else R.drawable.ic_non_adaptive_theme1,
        )
    }


    /**
     * The content is set again on every bind, so a recycled view shows the carousel of the model
     * now bound.
     */
    override fun ProductsCarouselComposeBinding.bind() {
        root.setContent {
            // The composable is invoked directly with the current composer and no changed flags,
            // passing this model as its data source.
            ProductsCarouselContent(this@ProductsCarouselEpoxyModel).invoke(currentComposer, 0)
        }
    }

    /**
     * This layout supplies the ProductsCarouselComposeBinding whose root hosts the Compose
     * content.
     */
    override fun getDefaultLayout(): Int = R.layout.products_carousel_compose
}
