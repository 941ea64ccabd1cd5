/*
 * Epoxy row showing the fixed closing paragraph of the shipping page.
 */
package com.app.feat_about.genericScreen.epoxy

import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.feat_about.R

abstract class ShippingFooterEpoxyModel : SimpleBaseEpoxyModel(R.layout.item_content_shipping_final_paragraph)
