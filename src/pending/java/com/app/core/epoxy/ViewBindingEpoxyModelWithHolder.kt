package com.app.core.epoxy

import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import app.dispatch.ViewBindingHolder

abstract class ViewBindingEpoxyModelWithHolder<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {
    override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
        // The holder is built from the concrete model class, which presumably determines which
        // binding it inflates.
        return ViewBindingHolder(javaClass)
    }

    @Suppress("UNCHECKED_CAST")
    override fun unbind(holder: ViewBindingHolder) {
        // Unchecked: a wrong binding type fails as a ClassCastException inside the subclass
        // override.
        unbind(holder.viewBinding as T)
    }

    /**
     * Default unbind does nothing.
     */
    open fun unbind(viewBinding: T) = Unit

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingHolder) {
        bind(holder.viewBinding as T)
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingHolder, previouslyBoundModel: EpoxyModel<*>) {
        bind(holder.viewBinding as T, previouslyBoundModel)
    }

    abstract fun bind(viewBinding: T)

    /**
     * Diff-aware binding is opt-in; by default every rebind is a full bind.
     */
    open fun bind(viewBinding: T, previouslyBoundModel: EpoxyModel<*>) = bind(viewBinding)
}
