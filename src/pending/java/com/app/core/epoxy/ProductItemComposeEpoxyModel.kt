/*
 * Hosts a Compose-rendered product card inside an Epoxy list: bind passes the whole model to
 * ComposeContent through the binding root's setContent, so the composable can read the product,
 * callbacks, visibility lambdas and padding from it. Every lateinit field must be assigned before
 * binding, and the analytics service is injected lazily through Koin.
 */
package com.app.core.epoxy

import analytics.AnalyticsService
import androidx.compose.foundation.layout.PaddingValues
import androidx.work.E_2
import com.app.core.R
import com.app.core.databinding.ProductItemComposeBinding
import com.app.ui.models.product.AppProductCompose
import epoxy.ComposeCallback
import epoxy.ComposeContent
import epoxy.StockCallBacks
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class ProductItemComposeEpoxyModel : ViewBindingEpoxyModelWithHolder<ProductItemComposeBinding>(), KoinComponent {

    lateinit var product: AppProductCompose

    lateinit var callback: ComposeCallback

    lateinit var stockCallBacks: StockCallBacks

    lateinit var onPartiallyVisible: () -> Unit

    lateinit var onFullyVisible: () -> Unit

    lateinit var paddingValues: PaddingValues

    val analyticsService: AnalyticsService by inject()

    override fun getKoin(): Koin = E_2.q()

    override fun ProductItemComposeBinding.bind() {
        root.setContent {
            ComposeContent(model = this@ProductItemComposeEpoxyModel)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.product_item_compose
}
