/*
 * Lists five rating levels from best to worst, each with its label text, label style and icon; the
 * two top levels share the primary style, and the other three use dark grey.
 */
package orders

import com.app.features.orders.R

enum class RatingLevel(val stringRes: Int, val styleRes: Int, val drawableRes: Int) {
    GREAT(R.string.rating_great, R.style.LabelSmallPrimaryStyle, R.drawable.ic_rating_great),
    GOOD(R.string.rating_good, R.style.LabelSmallPrimaryStyle, R.drawable.ic_rating_good),
    NOTHING_SPECIAL(R.string.rating_nothing_special, R.style.LabelSmallDarkGreyNormal, R.drawable.ic_rating_nothing_special),
    BAD(R.string.rating_bad, R.style.LabelSmallDarkGreyNormal, R.drawable.ic_rating_bad),
    VERY_BAD(R.string.rating_very_bad, R.style.LabelSmallDarkGreyNormal, R.drawable.ic_rating_very_bad)
}
