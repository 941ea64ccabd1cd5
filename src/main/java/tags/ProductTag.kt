package tags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A label on a product card; a product's tags show sorted by priority. */
sealed class ProductTag(val priority: Int) : Parcelable

@Parcelize
data object NewTag : ProductTag(1)

@Parcelize
data class DiscountTag(val percent: Int) : ProductTag(0)

/** The stock state label of a product. */
abstract class StockTag : ProductTag(2)
