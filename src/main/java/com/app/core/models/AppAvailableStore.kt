/*
 * Holds one store's contact, location and area fields, all nullable, with equality based only on
 * id, name and address.
 */
package com.app.core.models

data class AppAvailableStore(
	val storeName: String?,
	val storeId: Int?,
	val phoneNumber: String?,
	val storeAddress: String?,
	val latitude: String?,
	val longitude: String?,
	val regionName: String?,
	val regionId: Int?,
	val areaName: String?,
	val areaId: Int?,
	val districtName: String?,
	val districtId: String?,
	val workingHours: String?,
) {
	/**
	 * Parses the text on each read; null or non-numeric text gives null.
	 */
	val latitudeDouble: Double? get() = latitude?.toDoubleOrNull()
	val longitudeDouble: Double? get() = longitude?.toDoubleOrNull()

	override fun equals(other: Any?): Boolean {
		if (other?.javaClass != AppAvailableStore::class.java) return false
		other as AppAvailableStore
		return storeId == other.storeId && storeName == other.storeName && storeAddress == other.storeAddress
	}

	override fun hashCode(): Int {
		// A null id hashes to 0; the address is left out, which still agrees with equals.
		var result = storeId.hashCode()
		result = 31 * result + (storeName?.hashCode() ?: 0)
		return result
	}
}
