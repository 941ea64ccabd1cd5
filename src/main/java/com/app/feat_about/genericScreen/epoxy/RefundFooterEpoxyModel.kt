/*
 * Epoxy row showing the fixed closing paragraph of the refund page.
 */
package com.app.feat_about.genericScreen.epoxy

import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.feat_about.R

abstract class RefundFooterEpoxyModel : SimpleBaseEpoxyModel(R.layout.item_content_refund_final_paragraph)
