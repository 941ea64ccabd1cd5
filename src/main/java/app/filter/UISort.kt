/*
 * Holds the sort choices shown in the UI, the default value and an optional current choice, and
 * writes them into a Parcel.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import app.filter.FilterParcelCreator as ParcelCreator

data class UISort(
    val default: String,
    val options: List<UISortOption>,
    val expanded: Boolean,
    val selectedOption: UISortOption?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(default)
        dest.writeInt(options.size)
        options.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (expanded) 1 else 0)
        // A present selection is written as 1 and then its own fields. An absent one is written as
        // a single 0.
        selectedOption?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UISort> = ParcelCreator(19)
    }
}
