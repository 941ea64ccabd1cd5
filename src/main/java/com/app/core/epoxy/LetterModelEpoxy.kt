/*
 * Epoxy model for one letter chip that is styled as selected or unselected and reports taps only
 * on an unselected letter. bind never changes selectedLetter itself, so the highlight moves only
 * when the caller rebuilds the models with new values.
 */
package com.app.core.epoxy

import androidx.core.content.ContextCompat.getColorStateList
import androidx.core.content.ContextCompat.getDrawable
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.ItemLetterBinding

@EpoxyModelClass
abstract class LetterModelEpoxy : ViewBindingEpoxyModelWithHolder<ItemLetterBinding>() {

    @EpoxyAttribute
    var selectedLetter = false

    @EpoxyAttribute
    lateinit var letter: String

    /**
     * Unlike the other listeners here, it is not excluded from hashing, so a new lambda instance
     * counts as a model change.
     */
    @EpoxyAttribute
    lateinit var onLetterSelected: (String) -> Unit

    override fun ItemLetterBinding.bind() {
        textView.apply {
            text = letter
            if (selectedLetter) {
                background = getDrawable(context, R.drawable.bg_letter_selected)
                setTextColor(getColorStateList(context, R.color.white))
            } else {
                background = getDrawable(context, R.drawable.bg_letter_unselected)
                setTextColor(getColorStateList(context, R.color.black))
            }
        }
        root.setOnClickListener {
            // A tap on the letter that is already selected does nothing.
            if (!selectedLetter) {
                onLetterSelected.invoke(letter)
            }
        }
    }

    override fun ItemLetterBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.item_letter

}
