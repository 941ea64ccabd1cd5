/*
 * Names the two registration flows: a normal one and one started from checkout.
 */
package com.app.core.enums

enum class RegistrationMode {
  NORMAL_REGISTRATION,
  CHECKOUT_REGISTRATION
}
