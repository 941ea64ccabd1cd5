/*
 * Holds a price filter's full bounds and the user's optional chosen bounds, and flattens them into
 * a Parcel so the filter can move between Android components.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import app.filter.FilterParcelCreator as ParcelCreator

data class PriceRangeUIFilter(
    val priceFrom: Float,
    val priceTo: Float,
    val selectedPriceFrom: Float?,
    val selectedPriceTo: Float?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(priceFrom)
        dest.writeFloat(priceTo)
        // A null bound is written as a single 0. A present bound is written as 1 and then the
        // float, so 10.5 becomes 1, 10.5.
        selectedPriceFrom?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
        selectedPriceTo?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceRangeUIFilter> = ParcelCreator(16)
    }
}
