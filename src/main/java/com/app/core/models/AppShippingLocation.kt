/*
 * A parcelable shipping location, either a store or a pickup point, so it can be passed between
 * screens.
 */
package com.app.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppShippingLocation(
    val id: String,
    val name: String,
    val cityName: String,
    val regionId: Int,
    val address: String,
    val phone: String,
    val postCode: String,
    val type: Type
): Parcelable {
    /**
     * Its constant names are matched by name when converting to and from LocationType.
     */
    enum class Type {
        STORE, PICKUP
    }
}
