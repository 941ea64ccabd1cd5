/*
 * Epoxy model for a category suggestion row. It shows the headline, then a space and textInTitle,
 * and bolds each space-separated word of the headline. Taps on the text report the suggestion, and
 * unbind removes the tap listener that bind sets.
 */
package com.app.features.product.views

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.app_product.databinding.ItemCategorySuggestionBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import suggestions.CategorySuggestion

@EpoxyModelClass(layout = R.layout.item_category_suggestion)
internal abstract class SuggestionCategoryModel : ViewBindingEpoxyModelWithHolder<ItemCategorySuggestionBinding>() {
    @EpoxyAttribute
    lateinit var suggestion: CategorySuggestion

    @EpoxyAttribute
    lateinit var clickListener: ((CategorySuggestion) -> Unit)

    @EpoxyAttribute
    lateinit var query: String

    override fun ItemCategorySuggestionBinding.bind() {
        val spannableText = getSpannableText()
        primaryText.text = spannableText
        primaryText.setOnClickListener { clickListener(suggestion) }
    }

    override fun ItemCategorySuggestionBinding.unbind() {
        primaryText.setOnClickListener(null)
    }

    private fun getSpannableText(): Spannable {
        val builder = SpannableStringBuilder()
        builder.append(suggestion.headLine)
        builder.append(" ")
        builder.append(suggestion.textInTitle)
        // The joined text is copied into a SpannableString so spans can be set on it. Because the
        // headline comes first, its indices apply unchanged.
        val spannableText = SpannableString.valueOf(SpannedString(builder))

        // Bold each word of the headline
        val title = suggestion.headLine
        var start = 0
        var end: Int

        // Example: the headline "Home Garden" finds the space at 4 and bolds 0 to 4. It then finds
        // no space from 5 and bolds 5 to 11, the headline's length, which ends the loop.
        while (start != -1) {
            title.indexOf(" ", start, true).also { end = it }
            when {
                end == -1 -> spannableText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    suggestion.headLine.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                else -> spannableText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Steps past the space to the next word; -1 ends the loop.
            start = if (end == -1) -1 else end + 1
        }
        return spannableText
    }
}
