/*
 * Names the flows that end in a verification step, covering login, registration, password reset,
 * addresses and checkout.
 */
package com.app.core.enums

enum class VerificationMode {
  NORMAL_LOGIN,
  NORMAL_REGISTRATION,
  RESETTING_PASSWORD,
  ADD_ADDRESS,
  ADD_ADDRESS_CHECKOUT,
  ADDRESS_PLACE_ORDER,
  AUTH_FROM_CHECKOUT,
  AUTH_FROM_HOME_OFFERS,
  AUTH_FROM_CATEGORIES_OFFERS
}
