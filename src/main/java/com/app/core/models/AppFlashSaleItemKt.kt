/*
 * Maps network flash-sale data into app models: each item gets a link kind from its link string's
 * prefix and an expiry in epoch seconds from its end time.
 */
package com.app.core.models

import app.home2.FlashSaleItem
import app.home2.FlashSaleList
import com.dalderel.magentocore.OfferType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun FlashSaleItem.decideType() =
  when {
    // Prefixes are tried in order, so the first match wins; a null or unmatched link yields null.
    linkType?.startsWith(OfferType.Product.value) == true -> OfferType.Product
    linkType?.startsWith(OfferType.Category.value) == true -> OfferType.Category
    linkType?.startsWith(OfferType.Brand.value) == true -> OfferType.Brand
    else -> null
  }

fun FlashSaleItem.toModel(): AppFlashSaleItem {
  // End time converted to epoch seconds
  val timeInMillis = endTime
    ?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it) }
    ?.let { Calendar.getInstance().apply { time = it }.timeInMillis / 1000 }
  return AppFlashSaleItem(
    tittle = tittle,
    startTime = startTime,
    endTime = endTime,
    expiryTime = timeInMillis,
    objectUrlKey = objectUrlKey,
    linkType = decideType()
  )
}

fun FlashSaleList.toModel(): AppFlashSaleOffers =
  AppFlashSaleOffers(
    offers = offers.map { it.toModel() }
  )
