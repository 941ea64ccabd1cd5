/*
 * Epoxy model for a contact form with email, full-name and mobile fields, which validates each
 * field and copies the typed values into one shared AppTempContactInfo. bind installs the
 * validators and then text watchers. On every change, each watcher writes its field into info and
 * passes info to contactInfoListener. unbind removes the watchers, and areAllFieldsFilledCorrectly
 * runs all three validators as a final check. contactInfoListener is lateinit and is not an Epoxy
 * attribute, so it must be set before the first text change or that change throws.
 */
package com.app.features.checkout.epoxy

import android.util.Patterns
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutAddContactInfoLayoutBinding
import com.app.features.checkout.models.AppTempContactInfo
import java.util.regex.Pattern

@EpoxyModelClass
open class CheckoutAddContactInfoEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ItemCheckoutAddContactInfoLayoutBinding>() {

    /**
     * A single instance per model that is changed in place, so the listener receives the same
     * object on every call.
     */
    @JvmField val info = AppTempContactInfo()


    lateinit var contactInfoListener: (appTempContactInfo: AppTempContactInfo) -> Unit

    fun areAllFieldsFilledCorrectly(
        view: ItemCheckoutAddContactInfoLayoutBinding
    ):Boolean{
        // The non-short-circuit and runs all three validate calls even after one returns false, so
        // every field can show its own error.
        return view.secondField.validate() and
                view.thirdField.validate() and
                view.firstField.validate()
    }

    private fun initTextValidators(view: ItemCheckoutAddContactInfoLayoutBinding) {
        view.apply {
            firstField.setTextValidator { text ->
                when {
                    text.isEmpty() -> {
                        firstField.showError(R.string.input_required)
                        false
                    }
                    // Emptiness is checked first, so a blank field shows input_required rather
                    // than invalid_email.
                    !Patterns.EMAIL_ADDRESS.matcher(text).matches() -> {
                        firstField.showError(R.string.invalid_email)
                        false
                    }
                    else -> {
                        firstField.clearError()
                        true
                    }
                }
            }
            secondField.setTextValidator { text ->
                val namePattern =
                    "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z]+(?:\\s[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z]+)+"
                // Pattern.matches must match the whole text: at least two words of Arabic-block or
                // Latin letters, each separated by one whitespace character. For example "ab cd"
                // passes, while "ab", "ab  cd" with two spaces, and "ab cd " with a trailing space
                // all fail.
                when {
                    text.isEmpty() -> {
                        secondField.showError(R.string.input_required)
                        false
                    }
                    !Pattern.matches(namePattern, text) ->
                    {
                        secondField.showError(R.string.invalid_name)
                        false
                    }
                    else ->
                    {
                        secondField.clearError()
                        true
                    }
                }
            }
            thirdField.setTextValidator { text ->
                when {
                    text.isEmpty() -> {
                        thirdField.showError(R.string.input_required)
                        false
                    }
                    // Requires exactly 11 digits starting with 01: 01234567890 passes, but the
                    // 10-digit 0123456789 or anything starting 02 fails.
                    !Pattern.matches("^(01)[0-9]{9}", text) -> {
                        thirdField.showError(R.string.invalid_mobile)
                        false
                    }
                    else -> {
                        thirdField.clearError()
                        true
                    }
                }
            }
        }
    }

    /**
     * Validators are reinstalled on every bind. The watchers added here are removed in unbind, so
     * a recycled view stops writing into this model's info.
     */
    override fun ItemCheckoutAddContactInfoLayoutBinding.bind() {
        initTextValidators(this)
        // Editing the name calls verify on the email field, and editing the email calls verify on
        // the name field. The phone watcher verifies nothing.
        secondField.addTextChangedListener(afterTextChanged = {
            info.customerName = it.toString()
            contactInfoListener(info)
            firstField.verify()
        })

        firstField.addTextChangedListener(afterTextChanged = {
            info.customerEmail = it.toString()
            contactInfoListener(info)
            secondField.verify()
        })
        thirdField.apply {
            addTextChangedListener(afterTextChanged = {
                info.phone = (it.toString())
                contactInfoListener(info)
            })
        }
    }

    override fun ItemCheckoutAddContactInfoLayoutBinding.unbind() {
        secondField.clearTextWatchers()
        firstField.clearTextWatchers()
        thirdField.clearTextWatchers()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_checkout_add_contact_info_layout;
    }

}
