/*
 * Epoxy model for a full loading placeholder with a fixed layout and no attributes.
 */
package com.app.core.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R

@EpoxyModelClass
abstract class EmptyLoading :
  SimpleBaseEpoxyModel(R.layout.default_loading_view_layout) {
}
