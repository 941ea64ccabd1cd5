/*
 * A divider row with no attributes; it only passes the option_separator layout to its base model.
 */
package com.app.features.filter.epoxy_models

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.filters.R

@EpoxyModelClass
abstract class OptionSeparatorModel : SimpleBaseEpoxyModel(R.layout.option_separator)
