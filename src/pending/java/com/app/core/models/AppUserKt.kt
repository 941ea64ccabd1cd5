/*
 * Maps a UserResponse to an AppUser, converting each address and building AppPoints from the
 * earned and redeemed totals. A null birthDate becomes "", and currentBalance is always 0.0.
 */
@file:JvmName("AppUserKt")

package com.app.core.models

import userdto.UserResponse

fun UserResponse.toModel(): AppUser {
    val shippingAddresses = addresses.map { it.toModel() }
    return AppUser(
        firstName = firstName,
        lastName = lastName,
        emailAddress = emailAddress,
        phoneNumber = phoneNumber,
        shippingAddresses = shippingAddresses,
        birthDate = birthDate ?: "",
        wishListId = wishListId,
        appPoints = AppPoints(pointsSummary.earned, pointsSummary.redeemed),
        myBarcode = myBarcode,
        storeCredit = storeCredit,
        currentBalance = 0.0
    )
}
