package com.app.features.checkout.models

import com.app.core.models.AppShippingAddress

/**
 * Converts this UI model to a data model (AppShippingAddress).
 *
 * @return The data model representation of this address.
 */
fun UIDeliveryAddress.toModel(): AppShippingAddress {
    // Throws if id is null, so call this only on addresses that have an id. When hasAddressName is
    // false, the name becomes an empty string. isInDeliveryZone is not passed on.
    return AppShippingAddress(
        id = id!!,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        countryCode = countryCode,
        region = region,
        city = city,
        district = district,
        street = street,
        defaultBilling = defaultBilling,
        defaultShipping = defaultShipping,
        addressName = if (hasAddressName) addressName else "",
        building = building,
        floor = floor,
        apartment = apartment,
        customerNotes = customerNotes,
        lat = lat,
        lng = lng,
        compound = compound,
        store = store
    )
}

/**
 * The checkout's model of a saved address (the reverse of [toModel]). The address has a name when
 * it carries a non-blank one; whether it lies in the delivery zone is not known here.
 */
fun AppShippingAddress.toUIModel(): UIDeliveryAddress {
    return UIDeliveryAddress(
        id = id,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        countryCode = countryCode,
        region = region,
        city = city,
        district = district,
        street = street,
        defaultBilling = defaultBilling,
        defaultShipping = defaultShipping,
        addressName = addressName,
        hasAddressName = !addressName.isNullOrBlank(),
        building = building,
        floor = floor,
        apartment = apartment,
        customerNotes = customerNotes,
        lat = lat,
        lng = lng,
        compound = compound,
        store = store
    )
}
