/*
 * Holds one sort choice, with its label and value, tied to a ProductPageModeValue. It writes all
 * three into a Parcel as strings.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import app.filter.FilterParcelCreator as ParcelCreator
import app.product.ProductPageModeValue

data class UISortOption(
    val label: String,
    val value: String,
    val sortOption: ProductPageModeValue
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int): Unit =
        dest.run {
            writeString(label)
            writeString(value)
            // The enum is stored by its name, so renaming a ProductPageModeValue constant changes
            // what gets written.
            writeString(sortOption.name)
        }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UISortOption> = ParcelCreator(20)
    }
}
