/*
 * Epoxy model for a header row whose layout takes no bound data.
 */
package com.app.features.orderconfirmation

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.orders.R

@EpoxyModelClass
abstract class ProductsCountHeader : SimpleBaseEpoxyModel(R.layout.products_count_header)
