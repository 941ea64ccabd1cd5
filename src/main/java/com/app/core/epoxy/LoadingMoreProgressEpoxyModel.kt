/*
 * Epoxy model with no attributes that only inflates the progress layout.
 */
package com.app.core.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R

@EpoxyModelClass
abstract class LoadingMoreProgressEpoxyModel : SimpleBaseEpoxyModel(R.layout.custom_progress) {}
