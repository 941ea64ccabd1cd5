/*
 * Maps a location-library store record into the app's store model.
 */
package com.app.core.models

import app.store.location.Store
import app.store.location.StoreDetails

fun StoreDetails.toAppAvailableStore(): AppAvailableStore {
	// Throws ClassCastException unless the receiver is a Store.
	this as Store
	// Coordinates become text here; the model's getters parse them back.
	val latitude = this.latitude?.toString()
	val longitude = this.longitude?.toString()

	return AppAvailableStore(
		storeName = this.name,
		storeId = this.storeId,
		phoneNumber = this.phoneNumber,
		storeAddress = this.address,
		latitude = latitude,
		longitude = longitude,
		regionName = this.regionName,
		regionId = this.regionId,
		areaName = this.cityName,
		areaId = this.cityId,
		districtName = this.districtName,
		districtId = this.districtId,
		workingHours = this.workingHours
	)
}
