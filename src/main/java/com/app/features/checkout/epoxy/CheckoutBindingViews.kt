/*
 * Gives the checkout's generated view bindings, its contact info model and EditField a shared set
 * of names, each one a thin forward to an existing member. The binding properties are getters with
 * no backing field, so every read returns the binding's own view and nothing is cached. The
 * AppTempContactInfo properties read and write name and email directly. The EditField functions
 * pass straight to setFieldText, getInput, showError and validate. Only addTextChangedListener
 * adds behaviour: it registers a watcher and records it on the field.
 */
package com.app.features.checkout.epoxy

import android.text.Editable
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import com.app.features.checkout.databinding.ItemCheckoutAddContactInfoLayoutBinding
import com.app.features.checkout.databinding.ItemCheckoutAddNewAddressLayoutBinding
import com.app.features.checkout.databinding.ItemCheckoutButtonLayoutBinding
import com.app.features.checkout.databinding.ItemCheckoutDeliveryDayLayoutBinding
import com.app.features.checkout.databinding.ItemCheckoutShippingSummaryLayoutBinding
import com.app.features.checkout.databinding.ItemCheckoutSubtitleLayoutBinding
import com.app.features.checkout.databinding.ItemCheckoutTitleLayoutBinding
import com.app.features.checkout.databinding.ItemCheckoutVoucherAppliedBinding
import com.app.features.checkout.databinding.ItemCheckoutVoucherLayoutBinding
import com.app.features.checkout.databinding.ItemCheckoutWalletPhoneNumberBinding
import com.app.features.checkout.databinding.ItemLoyalityPointsLayoutBinding
import com.app.features.checkout.databinding.ItemShippingTitleLayoutBinding
import com.app.features.checkout.databinding.ItemStoreCreditLayoutBinding
import com.app.features.checkout.models.AppTempContactInfo
import com.app.ui.EditField

/**
 * Several bindings expose secondaryText, secondaryButton or secondaryField, and each resolves to
 * the same view as that binding's primary one, so both names reach one view.
 */
internal val ItemCheckoutAddNewAddressLayoutBinding.secondaryText get() = primaryText
internal val ItemCheckoutButtonLayoutBinding.secondaryButton get() = primaryButton
internal val ItemCheckoutDeliveryDayLayoutBinding.secondaryText get() = primaryText
internal val ItemCheckoutSubtitleLayoutBinding.secondaryText get() = primaryText
internal val ItemCheckoutTitleLayoutBinding.secondaryText get() = primaryText
internal val ItemCheckoutWalletPhoneNumberBinding.secondaryField get() = primaryField
/**
 * Both voucher bindings hand out their root view under the name composeView, so callers get the
 * binding's root rather than a child view.
 */
internal val ItemCheckoutVoucherAppliedBinding.composeView get() = rootView
internal val ItemCheckoutVoucherLayoutBinding.composeView get() = rootView
/**
 * Positional names for the two shipping method radio buttons and their group; firstOption and
 * secondOption stay tied to these two ids.
 */
internal val ItemShippingTitleLayoutBinding.firstOption get() = shippingMethodFirstRadioButton
internal val ItemShippingTitleLayoutBinding.secondOption get() = shippingMethodSecondRadioButton
internal val ItemShippingTitleLayoutBinding.optionGroup get() = shippingMethodTypesGroup
internal val ItemStoreCreditLayoutBinding.title get() = storeCreditTv
internal val ItemStoreCreditLayoutBinding.toggle get() = storeCreditToggle
/**
 * Ordinal names over the summary's views. Note that secondText resolves to validateBtn, so code
 * writing to it reaches that view.
 */
internal val ItemCheckoutShippingSummaryLayoutBinding.firstText get() = nameText
internal val ItemCheckoutShippingSummaryLayoutBinding.secondText get() = validateBtn
internal val ItemCheckoutShippingSummaryLayoutBinding.thirdText get() = storeTimeText
internal val ItemCheckoutShippingSummaryLayoutBinding.fourthText get() = deliverTimeText
/**
 * Ordinal names over the loyalty points row, in the order tierName, rangeText, tvTitle, valueText.
 */
internal val ItemLoyalityPointsLayoutBinding.firstText get() = tierName
internal val ItemLoyalityPointsLayoutBinding.secondText get() = rangeText
internal val ItemLoyalityPointsLayoutBinding.thirdText get() = tvTitle
internal val ItemLoyalityPointsLayoutBinding.fourthText get() = valueText
internal val ItemCheckoutAddContactInfoLayoutBinding.firstField get() = etContactEmail
internal val ItemCheckoutAddContactInfoLayoutBinding.secondField get() = etContactName
internal val ItemCheckoutAddContactInfoLayoutBinding.thirdField get() = etContactPhone

/**
 * Reading or writing customerName goes straight to name with no copy held, so a write shows
 * through name at once; customerEmail does the same for email.
 */
internal var AppTempContactInfo.customerName: String?
    get() = name
    set(value) { name = value }
internal var AppTempContactInfo.customerEmail: String?
    get() = email
    set(value) { email = value }

/**
 * setText forwards to setFieldText; the next three functions are the same kind of single-call
 * forward.
 */
internal fun EditField.setText(text: String?) = setFieldText(text)
internal fun EditField.getText(): String = getInput()
internal fun EditField.setError(@StringRes message: Int) = showError(message)
internal fun EditField.verify() = validate()
/**
 * Attaches afterTextChanged via doAfterTextChanged and appends the returned TextWatcher to
 * textWatchers. Calling it twice registers two watchers, and both are kept.
 */
internal fun EditField.addTextChangedListener(afterTextChanged: (Editable?) -> Unit) {
    textWatchers.add(editText.doAfterTextChanged(afterTextChanged))
}
