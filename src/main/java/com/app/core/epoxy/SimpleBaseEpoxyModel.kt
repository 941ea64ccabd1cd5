/*
 * Lets a subclass fix its layout through the constructor, with ItemViewHolder as holder.
 */
package com.app.core.epoxy

import androidx.annotation.LayoutRes
import app.dispatch.ItemViewHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class SimpleBaseEpoxyModel(
    @LayoutRes private val resLayout: Int
) : EpoxyModelWithHolder<ItemViewHolder>() {
    override fun getDefaultLayout(): Int = resLayout
}
