/*
 * Epoxy model that shows the number of orders as a pluralised text.
 */
package com.app.features.orders.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.OrdersCountEpoxyItemBinding

@EpoxyModelClass
abstract class OrdersCountEpoxyItem : ViewBindingEpoxyModelWithHolder<OrdersCountEpoxyItemBinding>() {

    @EpoxyAttribute
    var ordersCount: Int = 0


    override fun OrdersCountEpoxyItemBinding.bind() {
        val resources = text.context.resources
        // getQuantityString picks the plural form from ordersCount and also passes it as the
        // format argument, so 1 and 5 can select different forms of my_account_n_orders.
        text.text = resources.getQuantityString(R.plurals.my_account_n_orders, ordersCount, ordersCount)
    }

    override fun getDefaultLayout(): Int = R.layout.orders_count_epoxy_item
}
