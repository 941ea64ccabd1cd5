/*
 * Renders the store credit row: a title with a bold leading part and a switch that either offers
 * to apply credit or says none is available. The full bind builds the text and state. The diff
 * bind only moves the switch when applied changed. Switch changes reach the owner through
 * onSwitchChecked, filtered against applied and isLoading.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import android.widget.CompoundButton
import com.airbnb.epoxy.EpoxyModel
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemStoreCreditLayoutBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import app.ui.util.AppUiHelpers.formatDecimal
import util.BufferUtil

@EpoxyModelClass
open class CheckoutStoreCreditEpoxyModel constructor() :
    ViewBindingEpoxyModelWithHolder<ItemStoreCreditLayoutBinding>() {

  override fun getDefaultLayout(): Int = R.layout.item_store_credit_layout

  @EpoxyAttribute
  var creditAvailable: Double? = null

  @EpoxyAttribute
  var creditToUse: Double? = null

  @EpoxyAttribute
  var applied: Boolean = false

  @EpoxyAttribute
  open var isLoading: Boolean = false

  @EpoxyAttribute
  lateinit var onSwitchChecked: (Boolean) -> Unit

  private fun handleSwitchChecked(button: CompoundButton, checked: Boolean) {
    if (applied != checked) {
      onSwitchChecked(checked)
    }
  }

  /**
   * Reports a toggle only when it disagrees with applied and nothing is loading. For example, with
   * applied false, switching on calls onSwitchChecked(true), but the same change is ignored while
   * isLoading is true.
   */
  private fun handleSwitchCheckedWhenNotLoading(button: CompoundButton, checked: Boolean) {
    if (applied != checked && !isLoading) {
      onSwitchChecked(checked)
    }
  }

  /**
   * The listener is set again so it reads this model's applied and isLoading. When setSwitchState
   * then moves the switch to applied, the handler sees no difference and stays silent.
   */
  override fun ItemStoreCreditLayoutBinding.bind(previouslyBoundModel: EpoxyModel<*>) {
    val previousModel =
      if (previouslyBoundModel is CheckoutStoreCreditEpoxyModel) previouslyBoundModel else null

    toggle.setOnCheckedChangeListener { button, checked ->
      handleSwitchCheckedWhenNotLoading(button, checked)
    }
    if (previousModel != null && previousModel.applied != applied) {
      setSwitchState(toggle, applied)
    }
  }

  override fun ItemStoreCreditLayoutBinding.bind() {
    val resources = root.resources

    val fullText = resources.getString(R.string.checkout_store_credit_full_text)
    // Only the length of the highlight string is used here, as the count of leading characters of
    // fullText to show in bold.
    val firstIndex = resources.getString(R.string.checkout_store_credit_highlight).length

    BufferUtil.setPartlyBoldText(title, root.context, fullText, firstIndex)

    val stateText: String
    // Each amount counts only when non-null and above zero, so a creditToUse of 0.0 leads to the
    // disabled "not available" text.
    val hasCreditToUse = if (creditToUse != null && creditToUse!! > 0) true else false
    val hasCreditAvailable = if (creditAvailable != null && creditAvailable!! > 0) true else false

    if (hasCreditToUse && hasCreditAvailable) {
      stateText = resources.getString(R.string.checkout_store_credit_state_text,
          formatDecimal(creditToUse!!),
          formatDecimal(creditAvailable!!))
      toggle.text = stateText
      toggle.isEnabled = true

      setSwitchState(toggle, applied)

      toggle.setOnCheckedChangeListener { button, checked ->
        handleSwitchCheckedWhenNotLoading(button, checked)
      }
    } else {
      toggle.text = resources.getString(R.string.checkout_store_credit_not_available)
      toggle.isEnabled = false
    }
  }

  override fun ItemStoreCreditLayoutBinding.unbind() {
    toggle.setOnCheckedChangeListener(null)
  }

  /**
   * The switch is written only when its state differs, so no needless change event is fired.
   */
  private fun setSwitchState(switch: SwitchMaterial, checked: Boolean) {
    if (switch.isChecked != checked) {
      switch.isChecked = checked
    }
  }
}
