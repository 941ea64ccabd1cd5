/*
 * Adds a fixed decoration row to the order products list, taking its layout from the base class.
 */
package com.app.features.orderdetails.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.orders.R

@EpoxyModelClass
abstract class OrdersDetailsProductsItemDecoration: SimpleBaseEpoxyModel(R.layout.order_products_item_decoration)
