/*
 * A display-only digit box for a PIN code that styles itself as a centered number field with a "-"
 * hint and cannot take focus, clicks or touches, so only code can change its text.
 */
package com.app.features.auth.verification.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import androidx.appcompat.widget.AppCompatEditText

class PinCodeBox @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs, 0) {
  init {
    // Touches are dropped while another visible window covers this one.
    filterTouchesWhenObscured = true
    setTextColor(ContextCompat.getColor(context, 2131035373))
    setHintTextColor(ContextCompat.getColor(context, 2131034263))
    hint = "-"
    // getDimension returns pixels, so the size is applied in pixel units and not scaled again as
    // sp.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(2131099905))
    setPadding(0, 0, 0, 0)
    setBackgroundResource(2131165330)
    gravity = Gravity.CENTER
    inputType = InputType.TYPE_CLASS_NUMBER
    isFocusable = false
    isFocusableInTouchMode = false
    isClickable = false
    isEnabled = false
  }

  /**
   * Returning false consumes no touch event, so pressing the box never starts editing or moves the
   * cursor.
   */
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    return false
  }
}
