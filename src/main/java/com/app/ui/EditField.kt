package com.app.ui

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.ui.widget.TextValidator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** A labelled text field: a [TextInputLayout] around an edit text, with an optional validator. */
class EditField @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet, 0) {

    val textInputLayout = TextInputLayout(context)
    val editText = TextInputEditText(textInputLayout.context)

    /** Watchers the owner added to [editText], so they can be removed together. */
    val textWatchers = mutableListOf<TextWatcher>()

    private var textValidator: TextValidator? = null

    init {
        textInputLayout.addView(editText)
        addView(textInputLayout)
    }

    val value: String?
        get() = editText.text?.toString()

    fun getInput(): String = editText.text?.toString() ?: ""

    fun setFieldText(text: String?) {
        editText.setText(text)
    }

    fun setTextValidator(validator: TextValidator?) {
        textValidator = validator
    }

    /** Runs [validator] on the edit text each time it gains or loses focus. */
    fun setTextValidator(validator: (editText: EditText, isFocused: Boolean) -> Unit) {
        editText.setOnFocusChangeListener { _, hasFocus -> validator(editText, hasFocus) }
    }

    val text: String
        get() = getInput()

    fun setText(text: String?) = setFieldText(text)

    var error: CharSequence?
        get() = textInputLayout.error
        set(value) { textInputLayout.error = value }

    /** True when there is no validator or it accepts the current text. */
    fun validate(): Boolean = textValidator?.validate(getInput()) ?: true

    fun showError(@StringRes message: Int) {
        textInputLayout.error = context.getString(message)
    }

    fun showError(message: String?) {
        textInputLayout.error = message
    }

    fun clearError() {
        textInputLayout.error = null
    }

    fun clearTextWatchers() {
        textWatchers.forEach { editText.removeTextChangedListener(it) }
        textWatchers.clear()
    }
}
