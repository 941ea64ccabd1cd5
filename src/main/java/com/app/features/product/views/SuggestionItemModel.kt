/*
 * Epoxy model for a product suggestion row. It shows the product name, bolds each word that begins
 * where a case-insensitive match of query begins, and reports taps with the suggestion through
 * clickListener.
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
import com.app.app_product.databinding.ItemProductSuggestionBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import app.catalog.model2.ProductSuggestion

@EpoxyModelClass(layout = R.layout.item_product_suggestion)
internal abstract class SuggestionItemModel : ViewBindingEpoxyModelWithHolder<ItemProductSuggestionBinding>() {
    @EpoxyAttribute
    lateinit var suggestion: ProductSuggestion

    @EpoxyAttribute
    lateinit var clickListener: ((ProductSuggestion) -> Unit)

    @EpoxyAttribute
    lateinit var onArrowCopyTextClicked: ((ProductSuggestion) -> Unit)

    @EpoxyAttribute
    lateinit var query: String

    override fun ItemProductSuggestionBinding.bind() {
        val spannableText = getSpannableText()
        root.text = spannableText
        root.setOnClickListener { clickListener(suggestion) }
    }

    override fun ItemProductSuggestionBinding.unbind() {
        root.setOnClickListener(null)
    }

    private fun getSpannableText(): Spannable {
        val builder = SpannableStringBuilder()
        builder.append(suggestion.name)
        val spannableText = SpannableString.valueOf(SpannedString(builder))

        // Positions where the query occurs in the name, ignoring case
        val boldIndexes = mutableSetOf<Int>()
        // An empty query is skipped because it would match at every index without the search
        // moving forward.
        var index = if (query.isEmpty()) -1 else suggestion.name.indexOf(query, ignoreCase = true)
        while (index != -1) {
            boldIndexes.add(index)
            // Resuming after the match keeps matches from overlapping: query "aa" in "aaaa" yields
            // 0 and 2.
            index = suggestion.name.indexOf(query, startIndex = index + query.length, ignoreCase = true)
        }

        // Bold every word that starts at one of those positions
        var current = 0
        while (current < spannableText.length) {
            var endIndex = spannableText.indexOf(' ', current)
            if (endIndex == -1) {
                endIndex = spannableText.length
            }

            // The whole word is bolded, but only when a match starts at its first character, so a
            // match inside a word bolds nothing. Example: "Red Shoes" with query "sh" skips 0 to
            // 3, then bolds 4 to 9.
            if (boldIndexes.contains(current)) {
                spannableText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    current,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // Steps over the space. After a bold word, current lands on the space instead, and
                // the next pass treats it as an empty word and steps over it.
                endIndex++
            }
            current = endIndex
        }
        return spannableText
    }
}
