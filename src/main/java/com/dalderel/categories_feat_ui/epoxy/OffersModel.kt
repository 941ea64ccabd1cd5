/*
 * Epoxy model that inflates the offers item layout and forwards each tap on its root view to a
 * caller-supplied callback while bound.
 */
package com.dalderel.categories_feat_ui.epoxy

import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.dalderel.categories_feat_ui.R
import com.dalderel.categories_feat_ui.databinding.OffersItemViewBinding

abstract class OffersModel:ViewBindingEpoxyModelWithHolder<OffersItemViewBinding>() {

    override fun getDefaultLayout(): Int = R.layout.offers_item_view

    /**
     * Must be assigned before the bound view is clicked; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onOffersSelection:Function0<Unit>

    override fun OffersItemViewBinding.bind() {
        this.root.setOnClickListener {
        onOffersSelection()
        }
    }

    override fun OffersItemViewBinding.unbind() {
        // Clearing the listener keeps a recycled view from invoking this model's callback.
        this.root.setOnClickListener(null)
    }
}
