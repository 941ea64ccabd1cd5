package com.app.core.epoxy

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Fixed layout, set once at construction.
 */
abstract class SimpleBaseEpoxyModel(
    @LayoutRes private val resLayout: Int
) : EpoxyModelWithHolder<EpoxyHolder>() {
    override fun getDefaultLayout(): Int = resLayout
}
