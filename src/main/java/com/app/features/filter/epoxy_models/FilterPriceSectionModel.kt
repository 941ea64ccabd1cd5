/*
 * Epoxy model for the price section: a collapsible header plus a range slider with two text fields
 * that show prices. The full bind sets the slider's bounds and values, attaches change and touch
 * listeners, and wires the header click to sectionClickListener with the inverted expanded flag.
 * The diff bind compares the displayed attributes with the previous model and does a full unbind
 * and bind only when one of them differs.
 */
package com.app.features.filter.epoxy_models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.filters.R
import com.app.features.filters.databinding.FilterPriceRangeOptionsBinding
import formatting.formatDecimal
import app.filter.epoxy.FilterPriceSectionHolder

@EpoxyModelClass
abstract class FilterPriceSectionModel :
	ViewBindingEpoxyModelWithHolder<FilterPriceRangeOptionsBinding>() {

	/**
	 * DoNotHash keeps listener lambdas out of Epoxy's change detection, so a new lambda alone does
	 * not mark the model as changed.
	 */
	@EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
	lateinit var sectionClickListener: (String, Boolean) -> Unit
	@EpoxyAttribute
	lateinit var attributeCode: String

	@JvmField
	@EpoxyAttribute
	var isSectionExpanded: Boolean = false

	@EpoxyAttribute
	var minPrice: Float = 0f

	@EpoxyAttribute
	var maxPrice: Float = 10000f

	@EpoxyAttribute
	var selectedPrices: Pair<Float, Float>? = null

	@EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
	lateinit var onPriceRangeChanged: (minPrice: Float, maxPrice: Float) -> Unit

	private fun decimalFormat(value: Float): String = value.formatDecimal()

	override fun FilterPriceRangeOptionsBinding.unbind() {
		rootView.setOnClickListener(null)
		// The full bind adds these listeners every time, so clearing them here stops them piling
		// up when the diff bind calls unbind and then bind.
		priceSlider.clearOnChangeListeners()
		priceSlider.clearOnSliderTouchListeners()
	}

	override fun FilterPriceRangeOptionsBinding.bind(previouslyBoundModel: EpoxyModel<*>) {
		val typedPrev = previouslyBoundModel as FilterPriceSectionModel
		if (minPrice != typedPrev.minPrice ||
			maxPrice != typedPrev.maxPrice ||
			selectedPrices?.first != typedPrev.selectedPrices?.first ||
			selectedPrices?.second != typedPrev.selectedPrices?.second ||
			isSectionExpanded != typedPrev.isSectionExpanded ||
			attributeCode != typedPrev.attributeCode
		) {
			unbind()
			bind()
		} else {
			// Nothing shown has changed, but the click listener is set again so that it captures
			// this model's listener and flag.
			rootView.setOnClickListener { sectionClickListener(attributeCode, !isSectionExpanded) }
		}
	}

	override fun FilterPriceRangeOptionsBinding.bind() {
		group.visibility = if (isSectionExpanded) View.VISIBLE else View.GONE
		rootView.run {
			maxField.setFieldText(context.getString(R.string.money_format, decimalFormat(minPrice)))
			minField.setFieldText(context.getString(R.string.money_format, decimalFormat(maxPrice)))
			priceSlider.valueFrom = minPrice
			priceSlider.valueTo = maxPrice
			// With no selection the thumbs sit at the bounds, for example 0 and 10000 with the
			// defaults.
			priceSlider.values = selectedPrices.let {
				if (it == null) listOf(minPrice, maxPrice)
				else listOf(it.first, it.second)
			}
			priceSlider.addOnChangeListener { slider, _, _ ->
				slider.values.let { values ->
					maxField.setFieldText(
						context.getString(
							R.string.money_format,
							decimalFormat(values.first())
						)
					)
					minField.setFieldText(
						context.getString(
							R.string.money_format,
							decimalFormat(values.last())
						)
					)
				}
			}
			priceSlider.addOnSliderTouchListener(
				FilterPriceSectionHolder(this@FilterPriceSectionModel)
			)

			// Selected prices override the bound values just written to the two fields.
			if (selectedPrices != null) {
				maxField.setFieldText(
					context.getString(
						R.string.money_format,
						decimalFormat(selectedPrices!!.first)
					)
				)
				minField.setFieldText(
					context.getString(
						R.string.money_format,
						decimalFormat(selectedPrices!!.second)
					)
				)
			}
			icon.setImageResource(
			if (isSectionExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
			)
			this@bind.rootView.setOnClickListener {
				sectionClickListener(attributeCode, !isSectionExpanded)
			}
		}
	}

	override fun getDefaultLayout(): Int = R.layout.filter_price_range_options
}
