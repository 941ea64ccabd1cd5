/*
 * Copies each payment-info field one to one into the order address model.
 */
package com.app.core.models

import app.orders2.PaymentInfo

fun PaymentInfo.toModel() =
  AppOrderAddress(
    firstName = firstName,
    lastName = lastName,
    city = city,
    region = region,
    telephone = telephone,
    street = street,
    building = building,
    floor = floor,
    apartment = apartment,
    title = title
  )
