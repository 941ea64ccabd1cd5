/*
 * A divider row with no attributes; it only passes the line_separator layout to its base model.
 */
package com.app.features.filter.epoxy_models

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.filters.R

@EpoxyModelClass
abstract class LineSeparatorModel : SimpleBaseEpoxyModel(R.layout.line_separator)
