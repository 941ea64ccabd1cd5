/*
 * Holds one selectable filter value with its label and item count. It is written to a Parcel as
 * count, label and value in that order, and UIFilter embeds these records inline in its own
 * Parcel.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import app.filter.FilterParcelCreator as ParcelCreator

data class UIFilterOption(
    val count: Long,
    val label: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(count)
        dest.writeString(label)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UIFilterOption> = ParcelCreator(18)
    }
}
