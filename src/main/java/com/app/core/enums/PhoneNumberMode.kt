/*
 * Names the flows that ask for a phone number, from registration and checkout to address and
 * profile edits.
 */
package com.app.core.enums

enum class PhoneNumberMode {
  NORMAL_REGISTRATION_CHANGE_NUMBER,
  CHECKOUT_REGISTRATION_CHANGE_NUMBER,
  CHECKOUT_ADD_ADDRESS_CHANGE_NUMBER,
  ADD_ADDRESS_CHANGE_NUMBER,
  RESETTING_PASSWORD,
  CUSTOMER_DETAILS,
  ADD_ADDRESS,
  MODIFY_ADDRESS,
  UPDATE_PROFILE,
  CHANGE_PHONE
}
