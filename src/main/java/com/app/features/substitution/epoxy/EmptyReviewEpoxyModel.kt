/*
 * A static Epoxy row that inflates the empty-replacements layout and has no attributes.
 */
package com.app.features.substitution.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.core.epoxy.SimpleBaseEpoxyModel

@EpoxyModelClass(layout = R.layout.layout_empty_replacements)
abstract class EmptyReviewEpoxyModel : SimpleBaseEpoxyModel(R.layout.layout_empty_replacements)
