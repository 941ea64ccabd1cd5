/*
 * Epoxy row showing the generic screen's loading placeholder layout.
 */
package com.app.feat_about.genericScreen.epoxy

import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.feat_about.R

abstract class GenericPageLoadingModel : SimpleBaseEpoxyModel(R.layout.item_loading_generic_screen)
