/*
 * Maps store-location response types into the app's address models. Most mappers cast their
 * interface receiver to one concrete response class before copying fields, so any other
 * implementation throws ClassCastException. The shipping-address mapper calls the region, city,
 * store and AddressLocation mappers for its nested values.
 */
@file:JvmName("AppShippingAddressKt")

package com.app.core.models

import app.store.location.AddressArea
import app.store.location.AddressLocation
import app.store.location.AvailableStoreInfo
import app.store.location.City
import app.store.location.City2
import app.store.location.District
import app.store.location.DistrictInfo
import app.store.location.Region
import app.store.location.RegionInfo
import app.store.location.ShippingAddress
import app.store.location.ShippingAddressInfo

fun ShippingAddressInfo.toModel(): AppShippingAddress {
    (this as ShippingAddress).run {
        // Coordinates arrive as strings; missing or unparsable values become null instead of
        // throwing.
        val lat = latitude?.toDoubleOrNull()
        val lng = longitude?.toDoubleOrNull()

        // building, floor, apartment and compound fall back to the "-"-separated parts of the street line
        val streetLine = street?.firstOrNull() ?: ""
        // For example, "Main-12-3-7-Palm" yields street "Main", building "12", floor "3",
        // apartment "7" and compound "Palm". With no dash, the whole line is the street and the
        // fallbacks are "".
        val streetParts = streetLine.split("-")
        val streetLocal: String = if (streetParts.isNotEmpty()) streetParts[0] else streetLine

        // shippingId!! throws NullPointerException when the response has no id. Explicit building,
        // floor, apartment and compound values take precedence over the parsed street parts.
        return AppShippingAddress(
            id = shippingId!!,
            firstName = firstName,
            lastName = lastName,
            phone = phone,
            countryCode = countryCode,
            region = region?.toModel(),
            city = city?.toModel(),
            district = (district as AddressLocation?)?.toModel(),
            street = streetLocal,
            defaultBilling = defaultBilling,
            defaultShipping = defaultShipping,
            addressName = addressName,
            building = building ?: if (streetParts.size >= 2) streetParts[1] else "",
            floor = floor ?: if (streetParts.size >= 3) streetParts[2] else "",
            apartment = apartment ?: if (streetParts.size >= 4) streetParts[3] else "",
            customerNotes = customerNotes,
            lat = lat,
            lng = lng,
            compound = compound ?: if (streetParts.size >= 5) streetParts[4] else "",
            store = store?.toModel()
        )
    }
}

fun RegionInfo.toModel(): AppRegion {
    (this as Region).run {
        return AppRegion(regionId, regionCode, regionName)
    }
}

fun City.toModel(): AppCity {
    (this as City2).run {
        return AppCity(cityId, cityCode, cityName)
    }
}

/**
 * Also maps the district's nested store, keeping null when none is attached.
 */
fun DistrictInfo.toModel(): AppDistrict {
    (this as District).run {
        return AppDistrict(
            districtId,
            districtCode,
            districtName,
            availableStore?.toModel()
        )
    }
}

/**
 * Arguments are positional, so their order must match the AvailableStore constructor's parameter
 * order.
 */
fun AvailableStoreInfo.toModel(): AvailableStore {
    return AvailableStore(
        address,
        storeCode,
        latitude,
        longitude,
        name,
        phoneNumber,
        storeId
    )
}

fun AddressLocation.toModel(): AddressArea {
    return AddressArea(id, code, name)
}
