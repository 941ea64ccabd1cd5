/*
 * Adds a fixed bottom spacing row below the products section, with no attributes or binding logic.
 */
package com.app.features.orderdetails.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.orders.R

@EpoxyModelClass
abstract class ProductsSpacingBottomLayout: SimpleBaseEpoxyModel(R.layout.products_spacing_bottom_layout)
