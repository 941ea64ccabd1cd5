/*
 * Epoxy row showing the fixed closing paragraph of the privacy page.
 */
package com.app.feat_about.genericScreen.epoxy

import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.feat_about.R

abstract class PrivacyFooterEpoxyModel : SimpleBaseEpoxyModel(R.layout.item_content_privacy_final_paragraph)
