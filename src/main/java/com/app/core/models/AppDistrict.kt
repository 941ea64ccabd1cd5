/*
 * A district as a Parcelable address area that may carry a linked store, or null.
 */
package com.app.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.store.location.AddressArea

@Parcelize
data class AppDistrict(
	override val id: Int,
	override val code: String,
	override val name: String,
	val store: AvailableStore?,
) : AddressArea(id, code, name), Parcelable
