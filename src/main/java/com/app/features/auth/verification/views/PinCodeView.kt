/*
 * A four-box PIN entry view that takes digits and delete from key events, keeping the typed code
 * in one StringBuilder. It redraws the boxes from that code after every change. When the last box
 * fills, the listener gets the full code; setTypedCode and clearCode redraw without calling it.
 * showErrorState marks every box activated until the next render clears the mark.
 */
package com.app.features.auth.verification.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import com.app.features.auth.R

class PinCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val code = StringBuilder()
    private var onCodeTyped: ((String) -> Unit)? = null
    private val boxes: List<PinCodeBox>

    init {
        LayoutInflater.from(context).inflate(R.layout.view_pin_code, this, true)
        boxes = listOf(R.id.pinCodeBox1, R.id.pinCodeBox2, R.id.pinCodeBox3, R.id.pinCodeBox4)
            .map { findViewById<PinCodeBox>(it)!! }
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun setOnCodeTypedListener(listener: (String) -> Unit) {
        onCodeTyped = listener
    }

    val typedCode: String get() = code.toString()

    fun setTypedCode(value: String) {
        code.clear()
        // Characters beyond the box count are dropped, so "12345" keeps "1234". The value is not
        // checked for digits.
        code.append(value.take(boxes.size))
        render()
    }

    fun clearCode() {
        code.clear()
        render()
    }

    fun showErrorState() {
        boxes.forEach { it.isActivated = true }
    }

    override fun onCheckIsTextEditor() = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        // A connection that is not a full editor hands typed text on as key events, which
        // onKeyDown handles. The number input type asks for a numeric keyboard.
        return BaseInputConnection(this, false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A disabled view passes every key to the default handling and leaves the code unchanged.
        if (!isEnabled) return super.onKeyDown(keyCode, event)
        when {
            keyCode == KeyEvent.KEYCODE_DEL && code.isNotEmpty() -> code.deleteCharAt(code.length - 1)
            // Once four digits are typed, further digits fall through to the default handling.
            // Delete on an empty code does the same.
            keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 && code.length < boxes.size ->
                code.append('0' + (keyCode - KeyEvent.KEYCODE_0))
            else -> return super.onKeyDown(keyCode, event)
        }
        render()
        // The listener fires on every key that brings the code to four digits. Deleting one digit
        // and typing it again calls the listener a second time.
        if (code.length == boxes.size) onCodeTyped?.invoke(code.toString())
        return true
    }

    private fun render() {
        boxes.forEachIndexed { i, box ->
            box.isActivated = false
            box.setText(code.getOrNull(i)?.toString() ?: "")
        }
    }
}
