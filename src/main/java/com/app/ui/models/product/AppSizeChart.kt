/*
 * Parcelable size chart with an expandable flag, whose identity rests on name alone.
 */
package com.app.ui.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppSizeChart(
    val name: String,
    val image: String,
    var isExpanded: Boolean = false
) : Parcelable {
    /**
     * Only name is compared, so image and isExpanded don't affect equality, and hashCode matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppSizeChart

        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
