/*
 * A Parcelable list entry that pairs display text with an id. Equality and hashing use only the
 * id, so two items with the same id and different text count as equal. writeToParcel and
 * createFromParcel must keep the same field order: the string first, then the long.
 */
package app.cancelorder

import android.os.Parcel
import android.os.Parcelable

open class TextListItem(val textToDisplay: String, val id: Long) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(textToDisplay)
        dest.writeLong(id)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (other is TextListItem) {
            return (this.id == other.id)
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + id.hashCode()
        return result
    }
    companion object CREATOR : Parcelable.Creator<TextListItem> {
        override fun createFromParcel(parcel: Parcel): TextListItem {
            // textToDisplay is a non-null String, so the string that was written is never null and
            // the assertion holds.
            return TextListItem(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<TextListItem?> {
            return arrayOfNulls(size)
        }
    }

}
