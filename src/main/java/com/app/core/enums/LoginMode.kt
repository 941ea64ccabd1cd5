/*
 * Names the entry points from which a login flow can start.
 */
package com.app.core.enums

enum class LoginMode {
  NORMAL_LOGIN,
  CHECKOUT,
  PRODUCT_DETAILS,
  CATEGORIES_OFFERS,
  HOME_OFFERS
}
