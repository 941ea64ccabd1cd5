/*
 * Holds a default region, city and district, plus an optional saved address, store and
 * coordinates; it formats them as short display text and writes its own Parcelable form.
 * toShortString falls back to toDistrictCity when defaultAddressId is null. Otherwise it joins
 * building, street and district, adding the city only when the building or street is missing.
 * writeToParcel and CREATOR.createFromParcel must stay aligned field by field and in the same
 * order. Each nullable number and the store is preceded by an int flag, 1 when present and 0 when
 * null, while strings are written directly.
 */
package com.app.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DefaultLocation(
    val defaultRegionId: Int?,
    val defaultRegionCode: String,
    val defaultRegionName: String?,
    val defaultCityId: Int?,
    val defaultCityCode: String?,
    val defaultCityName: String?,
    val defaultDistrictId: Int?,
    val defaultDistrictCode: String?,
    val defaultDistrictName: String?,
    val defaultAddressId: Int? = null,
    val availableStore: AvailableStore?,
    var street: String? = null,
    val building: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
) : Parcelable {
    /**
     * Blank or null names become empty strings and are filtered out, so both present gives
     * "Central, Springfield", only one gives that name alone, and none gives "".
     */
    fun toDistrictCity(): String {
        return buildString {
            val district = (defaultDistrictName?.takeUnless { it.isBlank() } ?: "")
            val city = (defaultCityName?.takeUnless { it.isBlank() } ?: "")

            append(
                listOf(district, city)
                    .filter { it.isNotEmpty() }
                    .joinToString(", ")
            )
        }
    }

    /**
     * Example with an address id: building "5", street "Main", district "Central" and city
     * "Springfield" give "5, Main, Central". With a blank street they give "5, Central,
     * Springfield".
     */
    fun toShortString(): String {
        if (defaultAddressId == null) return toDistrictCity()
        return buildString {
            val building = (building?.takeUnless { it.isBlank() } ?: "")
            val street = (street?.takeUnless { it.isBlank() } ?: "")
            val district = (defaultDistrictName?.takeUnless { it.isBlank() } ?: "")
            // The city is only shown when the building or street is missing
            val city =
                if (building.isBlank() || street.isBlank()) (defaultCityName?.takeIf { it.isNotBlank() }
                    ?: "") else ""
            append(
                listOf(building, street, district, city)
                    .filter { it.isNotEmpty() }
                    .joinToString(", ")
            )
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<DefaultLocation> =
            object : Parcelable.Creator<DefaultLocation> {
                // Reads values in exactly the order writeToParcel writes them. A flag of 0 yields
                // null and reads no value after it. defaultRegionCode is non-null in the
                // constructor, so its string is unwrapped with !!.
                override fun createFromParcel(parcel: Parcel): DefaultLocation = parcel.run {
                    DefaultLocation(
                        readInt().takeIf { it != 0 }?.run { readInt() },
                        readString()!!,
                        readString(),
                        readInt().takeIf { it != 0 }?.run { readInt() },
                        readString(),
                        readString(),
                        readInt().takeIf { it != 0 }?.run { readInt() },
                        readString(),
                        readString(),
                        readInt().takeIf { it != 0 }?.run { readInt() },
                        readInt().takeIf { it != 0 }?.run {
                            // The store reads its own fields from this same parcel right after the
                            // flag, so its reader must consume exactly what its writeToParcel
                            // wrote, or every later field shifts.
                            AvailableStore.CREATOR.createFromParcel(
                                parcel
                            )
                        },
                        readString(),
                        readString(),
                        readInt().takeIf { it != 0 }?.run { readDouble() },
                        readInt().takeIf { it != 0 }?.run { readDouble() },
                    )
                }

                override fun newArray(size: Int): Array<DefaultLocation?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0, so no special parcel contents are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        // Presence-flag pattern used for every nullable number: an id of 7 writes 1 then 7, while
        // null writes only 0.
        defaultRegionId?.let {
            writeInt(1)
            run { writeInt(it) }
        } ?: run {
            writeInt(0)
        }
        writeString(defaultRegionCode)
        writeString(defaultRegionName)
        defaultCityId?.let {
            writeInt(1)
            run { writeInt(it) }
        } ?: run {
            writeInt(0)
        }
        writeString(defaultCityCode)
        writeString(defaultCityName)
        defaultDistrictId?.let {
            writeInt(1)
            run { writeInt(it) }
        } ?: run {
            writeInt(0)
        }
        writeString(defaultDistrictCode)
        writeString(defaultDistrictName)
        defaultAddressId?.let {
            writeInt(1)
            run { writeInt(it) }
        } ?: run {
            writeInt(0)
        }
        // Delegates to the store's own writer with the same flags, nested inline after the 1 flag.
        availableStore?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: run {
            writeInt(0)
        }
        writeString(street)
        writeString(building)
        // Coordinates come last and are written as doubles, matching the readDouble calls at the
        // end of createFromParcel.
        lat?.let {
            writeInt(1)
            run { writeDouble(it) }
        } ?: run {
            writeInt(0)
        }
        lng?.let {
            writeInt(1)
            run { writeDouble(it) }
        } ?: run {
            writeInt(0)
        }
    }
}
