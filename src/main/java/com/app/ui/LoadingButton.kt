/*
 * Wraps a MaterialButton and a ProgressBar from an inflated layout and shows one at a time: the
 * button when idle, the spinner while busy. The text, enabled state, background tint and corner
 * radius come from layout attributes at construction. Each of the extra show, hide, start, stop
 * and reset names calls either showButton or showProgress.
 */
package com.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.res.getColorStateListOrThrow
import com.google.android.material.button.MaterialButton
import app.ui.styleables.StyleableAttributes

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet, 0) {

    private val button: MaterialButton
    private val progressBar: ProgressBar

    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading_button, this, true)

        filterTouchesWhenObscured = true

        button = findViewById<MaterialButton>(R.id.button)!!
        progressBar = findViewById<ProgressBar>(R.id.pb_action)!!

        // Attributes are read by index from StyleableAttributes.attrsCompound: 0 is enabled,
        // defaulting to true, 1 is text, 2 is background tint and 3 is corner radius. The last two
        // are applied only when set.
        val typedArray =
            context
                .getTheme()
                .obtainStyledAttributes(attributeSet, StyleableAttributes.attrsCompound, 0, 0)
        button.setText(typedArray.getString(1))
        button.isEnabled = typedArray.getBoolean(0, true)
        if (typedArray.hasValue(2)) {
            button.backgroundTintList =
                typedArray.getColorStateListOrThrow(2)
        }
        if (typedArray.hasValue(3)) {
            button.cornerRadius =
                typedArray.getDimensionPixelSize(3, button.cornerRadius)
        }
        // A disabled button is drawn at half alpha, the same rule setEnabled applies later.
        if (button.isEnabled) {
            button.alpha = 1f
        } else {
            button.alpha = 0.5f
        }
        typedArray.recycle()
    }

    fun showButton() {
        progressBar.visibility = View.GONE
        button.visibility = View.VISIBLE
    }

    fun showProgress() {
        // INVISIBLE keeps the button's space, so the frame keeps its size while the progress bar
        // shows.
        button.visibility = View.INVISIBLE
        progressBar.visibility = View.VISIBLE
    }

    fun showLoading() = showProgress()

    fun hideProgress() = showButton()

    fun hideLoading() = showButton()

    fun showIdle() = showButton()

    fun startLoading() = showProgress()

    fun stopLoading() = showButton()

    fun reset() = showButton()

    fun show() = showProgress()

    fun hide() = showButton()

    fun getProgress(): ProgressBar {
        return progressBar
    }

    /**
     * Only the inner button is enabled or disabled and its alpha updated. super is not called, so
     * this frame's own enabled flag stays as it was.
     */
    override fun setEnabled(enabled: Boolean) {
        button.apply {
            isEnabled = enabled
            if (isEnabled) {
                alpha = 1f
            } else {
                alpha = 0.5f
            }
        }
    }

    /**
     * A null listener is passed on as null, which clears the button's listener.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        // The listener is handed this view, as set on it, not the inner button.
        button.setOnClickListener(listener?.let { View.OnClickListener { _ -> it.onClick(this) } })
    }

    fun setText(text: String) {
        button.setText(text)
    }
}
