/*
 * Converts shipping locations between the app model and ChangeBounds, with LocationResponse as the
 * concrete type in both directions. The location type is carried across by constant name.
 */
@file:JvmName("AppShippingLocationKt")

package com.app.core.models

import domain.ChangeBounds
import domain.LocationType
import locations.LocationResponse

/**
 * valueOf throws IllegalArgumentException if LocationType has no constant with the same name.
 */
fun AppShippingLocation.toDataModel(): ChangeBounds =
    LocationResponse(
        id = id,
        name = name,
        cityName = cityName,
        regionId = regionId,
        address = address,
        phone = phone,
        postCode = postCode,
        type = LocationType.valueOf(type.name)
    )

/**
 * The cast throws ClassCastException when the ChangeBounds is not a LocationResponse.
 */
fun ChangeBounds.toModel(): AppShippingLocation =
    (this as LocationResponse).let { response ->
        AppShippingLocation(
            id = response.id,
            name = response.name,
            cityName = response.cityName,
            regionId = response.regionId,
            address = response.address,
            phone = response.phone,
            postCode = response.postCode,
            type = AppShippingLocation.Type.valueOf(response.type.name)
        )
    }
