/*
 * Wraps a Compose product card in an Epoxy row. Every field is an Epoxy attribute, so a new
 * product, callback, padding or visibility lambda makes Epoxy see a changed model and bind again.
 * Bind hands the whole model to ProductItemContent and runs what it returns inside the
 * ComposeView.
 */
package com.app.core.epoxy

import app.analytics.AnalyticsTracker
import androidx.compose.foundation.layout.PaddingValues
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.ProductItemComposeBinding
import com.app.ui.models.product.AppProduct
import app.dispatch.ProductCallback
import app.dispatch.ProductItemContent
import app.dispatch.StockCallbacks
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@EpoxyModelClass
abstract class ProductItemEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ProductItemComposeBinding>(),
    KoinComponent {
    @EpoxyAttribute
    lateinit var product: AppProduct
    @EpoxyAttribute
    lateinit var callback: ProductCallback
    @EpoxyAttribute
    lateinit var paddingValues: PaddingValues
    @EpoxyAttribute
    lateinit var stockCallBacks: StockCallbacks
    @EpoxyAttribute
    lateinit var onPartiallyVisible: () -> Unit
    @EpoxyAttribute
    lateinit var onFullyVisible: () -> Unit

    val analyticsService: AnalyticsTracker by inject()

    /**
     * Each bind sets the content again, rebuilding it from this model's current attributes.
     */
    override fun ProductItemComposeBinding.bind() { val viewBinding = this
        viewBinding.composeView.setContent {
            ProductItemContent(this@ProductItemEpoxyModel)()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.product_item_compose
}
