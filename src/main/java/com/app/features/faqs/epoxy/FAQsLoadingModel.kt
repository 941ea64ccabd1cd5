/*
 * An Epoxy model with no bindings of its own that shows the item_loading layout.
 */
package com.app.features.faqs.epoxy

import com.app.R
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel

@EpoxyModelClass
abstract class FAQsLoadingModel : SimpleBaseEpoxyModel(R.layout.item_loading)
