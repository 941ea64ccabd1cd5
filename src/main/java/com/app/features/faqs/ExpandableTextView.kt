/*
 * Builds a collapsible question-and-answer row: bodyText holds the header and acts as the tap
 * target, and titleText holds the content that is shown or hidden. Initial text, header visibility
 * and expansion come from XML attributes. After that, expand and collapse swap the trailing
 * plus/minus icon and tell the optional callback whether the content is now visible. The
 * visibility of titleText is the only expansion state, so toggling reads it back instead of
 * keeping a flag.
 */
package com.app.features.faqs

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import callbacks.ExpandableCallback
import com.example.app_help.R
import com.example.app_help.databinding.ExpandableTextViewBinding
import kotlin.math.roundToInt

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated without attaching and then added with addView, so the layout's root becomes a child
     * of this ConstraintLayout and the binding wraps it.
     */
    private val binding =
        ExpandableTextViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.expandable_text_view, this, false)
                .also(::addView)
        )

    var callback: ExpandableCallback? = null

    init {

        this.apply {
            // Touches are dropped while another window covers this view.
            filterTouchesWhenObscured = true
        }

        context.theme.obtainStyledAttributes(
            attrs, R.styleable.ExpandableTextView, DEFAULT_FLAGS, DEFAULT_FLAGS
        ).apply {
            // recycle runs in finally, so the TypedArray is released even when reading an
            // attribute throws.
            try {
                val isHeaderShown = getBoolean(R.styleable.ExpandableTextView_isHeaderShown, true)
                val isContentExpanded =
                    getBoolean(R.styleable.ExpandableTextView_isContentExpanded, false)
                val headerText: String? = getString(R.styleable.ExpandableTextView_headerText)
                val contentText: String? = getString(R.styleable.ExpandableTextView_contentText)

                if (headerText != null) setHeaderText(headerText)
                if (contentText != null) setContentText(contentText)

                binding.bodyText.setOnClickListener {
                    toggleExpansion()
                }

                setHeaderShown(isHeaderShown)

                // callback is still null during construction, so this initial state reaches no
                // listener.
                if (isContentExpanded)
                    expand()
                else
                    collapse()

            } finally {
                recycle()
            }
        }
    }

    /**
     * Both overloads write to titleText, the part that is hidden on collapse.
     */
    fun setContentText(text: Spanned) = binding.titleText.run { this.text = text }

    fun setHeaderText(text: String) = binding.bodyText.run { this.text = text }

    fun setContentText(text: String) = binding.titleText.run { this.text = text }

    private fun setHeaderShown(isShown: Boolean) {
        when (isShown) {
            true -> binding.bodyText.visibility = View.VISIBLE

            else -> binding.bodyText.visibility = View.GONE
        }
    }

    fun expand() {
        binding.apply {
            titleText.visibility = View.VISIBLE
            bodyText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(bodyText.context, R.drawable.ic_minus), null
            )
            bodyText.compoundDrawablePadding =
                bodyText.context.resources.getDimension(R.dimen._8sdp).roundToInt()
            // Reports true here and false from collapse, read from the view's actual visibility.
            callback?.updateSelection(titleText.isVisible)
        }
    }

    fun collapse() {
        binding.apply {
            titleText.visibility = View.GONE
            bodyText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(bodyText.context, R.drawable.ic_plus_green), null
            )
            bodyText.compoundDrawablePadding =
                bodyText.context.resources.getDimension(R.dimen._8sdp).roundToInt()
            callback?.updateSelection(titleText.isVisible)
        }
    }

    /**
     * Expanded means titleText is currently visible.
     */
    private fun toggleExpansion() = when (binding.titleText.isVisible) {
        true -> collapse()
        else -> expand()
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
