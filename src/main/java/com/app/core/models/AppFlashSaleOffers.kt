/*
 * Wraps the list of flash-sale offers mapped from the network list.
 */
package com.app.core.models

data class AppFlashSaleOffers(
  val offers: List<AppFlashSaleItem>
)
