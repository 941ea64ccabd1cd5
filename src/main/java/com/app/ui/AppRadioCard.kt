/*
 * Selectable card view with an icon, title, subtitle and separator, inflated from radio_card and
 * configured from XML attributes. The constructor reads selected and unselected backgrounds, a
 * starting checked flag, subtitle, icon and title, and keeps -9 for any unset resource. select and
 * deselect repaint the layout with the custom background or a default drawable. Clicks on the
 * layout go through RadioCardClickListener, and onCardClicked forwards to whichever
 * CardClickListener was set last.
 */
package com.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.widget.CardClickListener
import app.ui.widget.RadioCardClickListener

import com.app.core.databinding.RadioCardBinding

import kotlin.jvm.JvmOverloads

import androidx.core.content.ContextCompat

import app.ui.styleables.StyleableAttributes

class AppRadioCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding: RadioCardBinding = RadioCardBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.radio_card, this, false).also(::addView)
    )
    private var cardClickListener: CardClickListener? = null

    // -9 marks a background resource that was not set in the attributes
    private var selectedBackgroundRes: Int = -9
    private var unselectedBackgroundRes: Int = -9

    init {
        // Touches are dropped while another window covers the card.
        filterTouchesWhenObscured = true

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttributes.attrsShape,
            0,
            0
        )
        try {
            val text: String?
            typedArray.run {
                // Both backgrounds must be read before the apply call below, because that call
                // reads these fields.
                selectedBackgroundRes =
                    getResourceId(4, -9)
                unselectedBackgroundRes =
                    getResourceId(3, -9)

                // The starting look follows the boolean at index 2; with none set, the card starts
                // unselected.
                if (getBoolean(2, false)) {
                    applySelectedBackground()
                } else {
                    applyUnselectedBackground()
                }
                binding.subtitleText.text = getString(5)

                val imageResource = getResourceId(1, -9)
                // Without an icon attribute, the layout's own image stays.
                if (imageResource != -9) {
                    binding.iconImageView.setImageDrawable(ContextCompat.getDrawable(context, imageResource))
                }
                text = getString(0)


            }
            binding.titleText.run {

                // A null or empty title hides the title view instead of leaving a blank line.
                if (!text.isNullOrEmpty()) {
                    this.text = text
                } else {
                    visibility = View.GONE
                }

                binding.layout.setOnClickListener(RadioCardClickListener(this@AppRadioCard, 0))
            }
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    fun setTitleText(text: String) {
        binding.subtitleText.text = text
    }

    val imageView: AppCompatImageView
        get() = binding.iconImageView


    fun setChecked(check: Boolean) {
    }

    fun applySelectedBackground() {

        // With no custom background, for example selectedBackgroundRes left at -9,
        // rect_selected_radio_card is used.
        if (selectedBackgroundRes != -9)
            binding.layout.setBackgroundResource(
                selectedBackgroundRes
            )
        else
            binding.layout.setBackgroundResource(R.drawable.rect_selected_radio_card)

    }

    fun setCardEnabled(isEnabled: Boolean) {
        // Disabled cards hide the separator.
        binding.separatorView.visibility = if (isEnabled) View.VISIBLE else View.GONE
        binding.layout.let {
            // A disabled card gets listener 1. An enabled card has its layout listener cleared,
            // which also drops listener 0 set in init.
            if (!isEnabled) it.setOnClickListener(RadioCardClickListener(this, 1))
            else it.setOnClickListener(null)
        }

    }

    fun applyUnselectedBackground() {
        if (unselectedBackgroundRes != -9)
            binding.layout.setBackgroundResource(
                unselectedBackgroundRes
            )
        else
            binding.layout.setBackgroundResource(R.drawable.rect_divider)

    }


    fun setContentText(text: String) {
        with(binding.titleText) {
            binding.titleText.text = text
            // Made visible again, since init hides the title when no title attribute is given.
            visibility = View.VISIBLE
        }
    }

    fun setIcon(iconId: Int) {
        binding.iconImageView.setImageDrawable(ContextCompat.getDrawable(context, iconId))
    }

    fun setOnCardClickListener(cardClickListener: CardClickListener?) {
        this.cardClickListener = cardClickListener
    }

    /** Hands a click on the card to its CardClickListener. */
    fun onCardClicked() {
        cardClickListener?.onClick()
    }

    /** Shows the card as chosen. */
    fun select() = applySelectedBackground()

    /** Shows the card as not chosen. */
    fun deselect() = applyUnselectedBackground()

    /** A loading card takes no clicks. */
    fun setLoading(isLoading: Boolean) {
        // Disabling the layout stops it from handling clicks while loading.
        binding.layout.isEnabled = !isLoading
    }

    /** The card's label row: its content text line, which issuer cards hide. */
    val labelContainer: AppRadioCard get() = this
    /**
     * The same titleText view that setContentText writes to.
     */
    val label: View get() = binding.titleText

}

/** The card's image: the layout's one image view. */
private val RadioCardBinding.iconImageView get() = checkIcon
