/*
 * Hosts the top section of the order-history screen as Compose content inside an Epoxy row. The
 * binding root receives a Scaffold that wraps OrderDetailsComposeView. That view gets the order UI
 * state and the two click callbacks.
 */
package com.app.features.orderdetails.views

import androidx.compose.material.Scaffold
import androidx.compose.ui.graphics.Color
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.OrderHistoryTopSectionBinding
import app.orders.OrderDetailsUi

@EpoxyModelClass
open class OrderHistoryTopSectionEpoxyModel: ViewBindingEpoxyModelWithHolder<OrderHistoryTopSectionBinding>() {
    @EpoxyAttribute
    open lateinit var orderDetails: OrderDetailsUi

    @EpoxyAttribute
    lateinit var onAddItemToOrderClick: () -> Unit

    @EpoxyAttribute
    lateinit var onEditMyCartClick: () -> Unit

    override fun OrderHistoryTopSectionBinding.bind() {
        // Every bind replaces the whole composition, so the content is rebuilt from the attribute
        // values that are current at that time.
        root.setContent {
            // The Scaffold gives the Compose content a white background regardless of the
            // surrounding list's colours.
            Scaffold(
                backgroundColor = Color.White
            ) {
                OrderDetailsComposeView(
                    order = orderDetails,
                    onAddItemToOrderClick = onAddItemToOrderClick,
                    onEditMyCartClick = onEditMyCartClick
                )
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.order_history_top_section
}
