/*
 * Names the three variants of the order confirmation screen.
 */
package com.app.core.enums

enum class OrderConfirmationMode {
  DEFAULT,
  SUBSTITUTION,
  UPDATED
}
