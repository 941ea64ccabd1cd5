/*
 * Rebuilds filter and sort UI models from a Parcel and picks the type by the kind fixed at
 * construction. Both newArray and createFromParcel switch on that kind. Any kind outside 16 to 19
 * falls through to the sort option. Nested options and price ranges are read by calling the other
 * types' CREATORs on the same parcel, so each nested read must consume exactly the bytes its type
 * wrote.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import app.product.ProductPageModeValue

/**
 * The creator of the filter parcels, by kind as in app.parcel.ParcelCreator: 16 price range,
 * 17 filter, 18 filter option, 19 sort, 20 sort option. Reads mirror each writeToParcel.
 */
@Suppress("UNCHECKED_CAST")
class FilterParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    override fun newArray(size: Int): Array<T?> = when (kind) {
        16 -> arrayOfNulls<PriceRangeUIFilter>(size)
        17 -> arrayOfNulls<UIFilter>(size)
        18 -> arrayOfNulls<UIFilterOption>(size)
        19 -> arrayOfNulls<UISort>(size)
        else -> arrayOfNulls<UISortOption>(size)
    } as Array<T?>

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // Each nullable bound is preceded by an int flag. A flag of 0 means the bound is null and
        // no float follows it.
        16 -> PriceRangeUIFilter(
            parcel.readFloat(),
            parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat()
        )
        // The option list is read as a count followed by that many options, so a count of 0 gives
        // an empty list. The price range after it is flag-prefixed like the bounds above.
        17 -> UIFilter(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            List(parcel.readInt()) { UIFilterOption.CREATOR.createFromParcel(parcel) },
            parcel.createStringArrayList()!!,
            if (parcel.readInt() == 0) null else PriceRangeUIFilter.CREATOR.createFromParcel(parcel)
        )
        18 -> UIFilterOption(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)
        // The selected option is optional and flag-prefixed. The list before it is read as a count
        // followed by that many options.
        19 -> UISort(
            parcel.readString()!!,
            List(parcel.readInt()) { UISortOption.CREATOR.createFromParcel(parcel) },
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else UISortOption.CREATOR.createFromParcel(parcel)
        )
        else -> UISortOption(
            parcel.readString()!!,
            parcel.readString()!!,
            ProductPageModeValue.valueOf(parcel.readString()!!)
        )
    } as T
}
