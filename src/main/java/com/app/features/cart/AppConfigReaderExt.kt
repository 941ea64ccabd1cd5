/*
 * Exposes the cart's minimum-order settings from AppConfigReader under shorter names.
 */
package com.app.features.cart

import app.garvorio.AppConfigReader

fun AppConfigReader.getMinimumOrderAmount() = getMinimumOrderAmount2()

fun AppConfigReader.getIncludeDiscountInMinimumOrder() = getIncludeDiscountInMinimumOrder2()
