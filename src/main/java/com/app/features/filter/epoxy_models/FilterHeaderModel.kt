/*
 * Epoxy model for the filter header: bind sends icon clicks to closeClickListener and title clicks
 * to deleteClickListener, and unbind clears both, so a recycled view keeps no listener from this
 * model.
 */
package com.app.features.filter.epoxy_models

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.filters.R
import com.app.features.filters.databinding.ItemFilterHeaderBinding

@EpoxyModelClass
abstract class FilterHeaderModel :
	ViewBindingEpoxyModelWithHolder<ItemFilterHeaderBinding>() {

	lateinit var closeClickListener: () -> Unit
	lateinit var deleteClickListener: () -> Unit

	override fun ItemFilterHeaderBinding.unbind() {
		title.setOnClickListener(null)
		icon.setOnClickListener(null)
	}

	override fun ItemFilterHeaderBinding.bind() {
		icon.setOnClickListener { closeClickListener() }
		title.setOnClickListener { deleteClickListener() }
	}

	override fun getDefaultLayout(): Int = R.layout.item_filter_header
}
