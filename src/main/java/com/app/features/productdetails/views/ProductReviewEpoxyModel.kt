/*
 * Epoxy model that binds one AppProductReview into its view-binding holder. It shows the review's
 * texts and rating, plus a label whose wording depends on how many whole days old the review is.
 */
package com.app.features.productdetails.views

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.productdetails.R
import com.app.features.productdetails.databinding.ProductReviewViewholderBinding
import com.app.ui.models.product.AppProductReview
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@EpoxyModelClass
abstract class ProductReviewEpoxyModel : ViewBindingEpoxyModelWithHolder<ProductReviewViewholderBinding>() {

    @EpoxyAttribute
    lateinit var review: AppProductReview

    override fun ProductReviewViewholderBinding.bind() {
        body.text = review.reviewTitle
        rate.text = review.reviewBody
        createAt.text = createAt.context.getString(R.string.rating_value, review.value.toString())
        // The day count picks the string: 0 and 1 each have their own resource. Any other value,
        // such as 3 for a review three days old, is inserted into the plural string together with
        // the nickname.
        val reviewDate = calculateDate(review.date)
        title.text =
                when (reviewDate) {
                    0 -> title.context.getString(R.string.new_product_reviews_tag, review.nickname)
                    1 -> title.context.getString(R.string.product_review_date_most_recent_value, review.nickname)
                    else -> title.context.getString(R.string.new_product_reviews_tag_plural
                            , calculateDate(review.date).toString()
                            , review.nickname)
                }
    }

    /**
     * Returns the whole days between now and the parsed date, truncated by integer division, so a
     * date 2.9 days back gives 2. A null date, or one that fails to parse, leaves diff at 0 and is
     * labelled like a brand-new review. A future date gives a negative count and falls to the else
     * branch.
     */
    private fun calculateDate(date: String?): Int {
        var diff: Int = 0
        @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        try {
            date?.let {
                val startDate = dateFormat.parse(it)!!
                diff = ((Calendar.getInstance().timeInMillis - startDate.time) / (24 * 60 * 60 * 1000)).toInt()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return diff

    }

    override fun getDefaultLayout(): Int = R.layout.product_review_viewholder

}
