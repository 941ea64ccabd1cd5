/*
 * Describes one filter attribute for the UI, with its options, selected values and an optional
 * price range, and writes it into a Parcel field by field. Nested options and the price range
 * write their own fields inline in the same Parcel.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import app.filter.FilterParcelCreator as ParcelCreator

data class UIFilter(
    val attributeCode: String,
    val count: Long,
    val label: String,
    val expanded: Boolean,
    val options: List<UIFilterOption>,
    val selectedOptionsValues: List<String>,
    val priceRangeFilter: PriceRangeUIFilter?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attributeCode)
        dest.writeLong(count)
        dest.writeString(label)
        dest.writeInt(if (expanded) 1 else 0)
        // The size comes first so a reader knows how many option records follow. Two options give
        // 2, then two inline records.
        dest.writeInt(options.size)
        options.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeStringList(selectedOptionsValues)
        // A present price range is written as 1 and then its own fields. An absent one is written
        // as a single 0.
        priceRangeFilter?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UIFilter> = ParcelCreator(17)
    }
}
