/*
 * Epoxy model for the button that loads more orders. Bind routes its clicks to clickListener, and
 * unbind removes the listener so a recycled view holds no stale callback.
 */
package com.app.features.orders.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.OrdersPagingLayoutLoadMoreBinding

@EpoxyModelClass
abstract class LoadMoreOrdersButtonEpoxyModel :
    ViewBindingEpoxyModelWithHolder<OrdersPagingLayoutLoadMoreBinding>() {

    /**
     * Unlike a DoNotHash attribute, this lambda is hashed, so a new lambda instance makes Epoxy
     * treat the model as changed.
     */
    @EpoxyAttribute
    lateinit var clickListener: () -> Unit


    override fun OrdersPagingLayoutLoadMoreBinding.bind() {
        loadMoreButton.setOnClickListener {
            clickListener()
        }
    }


    override fun OrdersPagingLayoutLoadMoreBinding.unbind() {
        loadMoreButton.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.orders_paging_layout_load_more
}
