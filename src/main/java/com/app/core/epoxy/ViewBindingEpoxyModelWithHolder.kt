/*
 * Serves as the base for Epoxy models whose holder carries a ViewBinding of type T. Bind, partial
 * bind and unbind cast the holder's binding to T and call extension functions on it, so subclasses
 * write their code against the binding. Unless overridden, partial bind falls back to a full bind
 * and unbind does nothing.
 */
package com.app.core.epoxy

import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import app.dispatch.ViewBindingHolder

abstract class ViewBindingEpoxyModelWithHolder<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {
    override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
        return ViewBindingHolder(javaClass)
    }

    @Suppress("UNCHECKED_CAST")
    override fun unbind(holder: ViewBindingHolder) {
        (holder.viewBinding as T).unbind()
    }

    open fun T.unbind() = Unit

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingHolder) {
        (holder.viewBinding as T).bind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingHolder, previouslyBoundModel: EpoxyModel<*>) {
        (holder.viewBinding as T).bind(previouslyBoundModel)
    }

    abstract fun T.bind()

    open fun T.bind(previouslyBoundModel: EpoxyModel<*>) = bind()
}
