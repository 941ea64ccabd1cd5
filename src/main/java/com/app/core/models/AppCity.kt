/*
 * Represents a city as an address area; @Parcelize generates its Parcel writing.
 */
package com.app.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.store.location.AddressArea

@Parcelize
data class AppCity(
	override val id: Int,
	override val code: String,
	override val name: String,
) : AddressArea(id, code, name), Parcelable
