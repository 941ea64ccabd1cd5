/*
 * Names the sources a product list can be built from, such as category, brand, search or flash
 * sale.
 */
package com.app.core.enums

enum class ProductPageMode {
  BY_CATEGORY,
  BY_BRAND,
  BY_DEALS,
  BY_CATEGORY_DEALS,
  BY_SEARCH,
  BY_WISHLIST,
  HOME_CAROUSEL,
  BY_FLASH_SALE
}
