/*
 * Shows the customer's submitted rating for an order. An optional comment appears in two text
 * views that are hidden when the comment is blank. The numeric rating is mapped to a RatingLevel,
 * whose string, style and end icon are applied to a third text view.
 */
package com.app.features.orderdetails.views

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppOrderDetails
import com.app.features.orders.R
import com.app.features.orders.databinding.RatedOrderMessageBinding
import orders.RatingLevel

@EpoxyModelClass
abstract class RatedOrderMessageEpoxyModel : ViewBindingEpoxyModelWithHolder<RatedOrderMessageBinding>(){
    @EpoxyAttribute lateinit var order: AppOrderDetails

    override fun getDefaultLayout(): Int  = R.layout.rated_order_message

    override fun RatedOrderMessageBinding.bind() {
        val comment = order.rateComment
        val textView = secondTextView
        // A null, empty or whitespace-only comment hides firstTextView and secondTextView.
        // Otherwise the comment goes into secondTextView.
        if (comment.isNullOrBlank()) {
            textView.visibility = View.GONE
            firstTextView.visibility = View.GONE
        } else {
            // Reads order.rateComment again rather than the local copy; both are the same value at
            // this point.
            secondTextView.text = order.rateComment
            textView.visibility = View.VISIBLE
            firstTextView.visibility = View.VISIBLE
        }

        // Maps the score to a level, for example 4 gives GOOD and 2 gives BAD; any value other
        // than 2 to 5, such as 1, 0 or 6, falls to VERY_BAD.
        val level: RatingLevel = when (order.rateValue) {
            5 -> RatingLevel.GREAT
            4 -> RatingLevel.GOOD
            3 -> RatingLevel.NOTHING_SPECIAL
            2 -> RatingLevel.BAD
            else -> RatingLevel.VERY_BAD
        }
        val context = root.context
        val text = context.getString(level.stringRes)
        val ratingTextView = thirdTextView
        ratingTextView.text = text
        // The single-argument setTextAppearance overload is available only from API level 23.
        ratingTextView.setTextAppearance(level.styleRes)
        // A resource id of 0 leaves a slot empty, so only the end slot shows the level's icon.
        ratingTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, level.drawableRes, 0)
    }
}
