/*
 * Counts down in one-second ticks and writes the remaining time into the verification screen's
 * third text line. When the count runs out, it replaces that line with a message whose resend part
 * is a clickable link. The remaining whole seconds are also stored in intRef, a reference passed
 * in by the caller, so the count can be read outside the timer. The displayed time is built by
 * setting minutes and seconds on the given calendar and formatting it with sdf.
 */
package app.auth.verification

import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.app.features.auth.databinding.FragmentVerificationBinding
import com.app.features.auth.verification.CodeVerificationFragment
import app.common.ClickableLinkSpan
import kotlin.jvm.internal.Ref

class ResendCountDownTimer(
    private val intRef: Ref.IntRef,
    private val calendar: java.util.Calendar,
    private val fragment: CodeVerificationFragment,
    private val sdf: java.text.SimpleDateFormat,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onFinish() {
        val b = fragment.binding!! as FragmentVerificationBinding
        val tv = b.thirdText

        val template = fragment.getString(2131952749)
        val haventReceivedCode = fragment.getString(2131951855)
        val resendCode = fragment.getString(2131952609)

        val span = SpannableString(resendCode)

        val click = SpinnerSelectionListener(fragment, 4)
        val color = ContextCompat.getColor(fragment.requireContext(), 2131035373)
        val style = ClickableLinkSpan(color, 0, click)

        span.setSpan(style, 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // expandTemplate fills the template's ^1 and ^2 placeholders with the two strings and
        // keeps the span on the second. LinkMovementMethod lets the text view pass taps to that
        // span.
        tv.text = android.text.TextUtils.expandTemplate(template, haventReceivedCode, span)
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Adding 1 rounds up: 59,400 ms left gives 60 seconds, which is set as minute 1, second 0.
        intRef.element = (millisUntilFinished / 1000L + 1L).toInt()
        val minutes = (intRef.element / 60)
        calendar.set(java.util.Calendar.MINUTE, minutes)
        calendar.set(java.util.Calendar.SECOND, intRef.element % 60)

        val time = sdf.format(calendar.time)
        val b = fragment.binding!! as FragmentVerificationBinding
        val template = fragment.getString(2131952610, time)
        b.thirdText.text = template
    }
}
