// Stand-in for the Fort payment SDK's card entry views: plain text fields with a simple validity check.
package com.lannotix.fortpaymentsdk.views

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

open class CardFieldView(context: Context, attrs: AttributeSet?, private val rule: Regex) : EditText(context, attrs) {
    val isValid: Boolean
        get() = text.toString().replace(" ", "").matches(rule)
}

class FortCardNumberView(context: Context, attrs: AttributeSet? = null) : CardFieldView(context, attrs, Regex("[0-9]{13,19}"))

class CardExpiryView(context: Context, attrs: AttributeSet? = null) : CardFieldView(context, attrs, Regex("(0[1-9]|1[0-2])/?[0-9]{2}"))

class CardCvvView(context: Context, attrs: AttributeSet? = null) : CardFieldView(context, attrs, Regex("[0-9]{3,4}"))

class CardHolderNameView(context: Context, attrs: AttributeSet? = null) : CardFieldView(context, attrs, Regex(".*[A-Za-z].*"))
