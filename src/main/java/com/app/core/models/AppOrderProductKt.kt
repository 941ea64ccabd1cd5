/*
 * Copies a ProductOption field for field into an AppOrderProduct, using named arguments so the
 * order cannot mix them up.
 */
@file:JvmName("AppOrderProductKt")

package com.app.core.models

import app.orders2.ProductOption

fun ProductOption.toModel() = AppOrderProduct(
    id = id,
    sku = sku,
    quantityOrdered = quantityOrdered,
    image = image,
    name = name,
    price = price,
    oldPrice = oldPrice,
    leftInStock = leftInStock,
    urlKey = urlKey
)
