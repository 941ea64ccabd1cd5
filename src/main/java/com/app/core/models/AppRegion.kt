/*
 * Parcelable data class holding an area's id, code and name, passed to AddressArea.
 */
package com.app.core.models

import app.store.location.AddressArea
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppRegion(
    override val id: Int,
    override val code: String,
    override val name: String
) : AddressArea(id, code, name), Parcelable
