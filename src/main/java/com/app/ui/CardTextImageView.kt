/*
 * Card row with a title, secondary text and two optional images, inflated from card_text_image and
 * filled from XML attributes. The constructor binds the four views and sets a minimum height. It
 * then reads the title and secondary text, and shows each image only when its drawable attribute
 * is present, hiding it otherwise. After construction, setSecondaryText changes the secondary
 * text, while the title and both images are exposed as views.
 */
package com.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.jvm.JvmOverloads

import app.ui.styleables.StyleableAttributes

class CardTextImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Holds the view with id leftImageView, while leftImageView holds the view with id
     * leftImageSource.
     */
    val iconImageView: ImageView
    val leftImageView: ImageView
    val titleTextView: TextView
    private val secondaryTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.card_text_image, this, true)
        filterTouchesWhenObscured = true

        // Height floor taken in pixels from the _40sdp dimension.
        minHeight = context.resources.getDimensionPixelSize(R.dimen._40sdp)
        with(findViewById<ImageView>(R.id.leftImageView)) {
            // !! fails at construction if the layout lacks this id.
            iconImageView = this!!
        }
        with(findViewById<ImageView>(R.id.leftImageSource)) {
            leftImageView = this!!
        }
        with(findViewById<TextView>(R.id.text)) {
            titleTextView = this!!
        }
        with(findViewById<TextView>(R.id.textSecondary)) {
            secondaryTextView = this!!
        }
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                StyleableAttributes.attrsLayout,
                0,
                0
            )
        with(titleTextView) {
            // getString returns null for a missing attribute, which leaves the text empty.
            text = typedArray.getString(0)
            secondaryTextView.text = typedArray.getString(2)

            // Drawable index 3 goes to iconImageView and index 1 to leftImageView; a missing one
            // hides its view.
            if (typedArray.hasValue(3))
                with(iconImageView) {
                    setImageDrawable(
                        typedArray.getDrawable(
                            3
                        )
                    )
                }
            else iconImageView.visibility = View.GONE

            if (typedArray.hasValue(1))
                with(leftImageView) {
                    setImageDrawable(
                        typedArray.getDrawable(
                            1
                        )
                    )
                }
            else leftImageView.visibility = View.GONE
        }
        // Recycled once every attribute has been read.
        typedArray.recycle()
    }

    fun setSecondaryText(text: String) {
        secondaryTextView.text = text
    }
}
