/*
 * Holds an order's address and contact fields.
 */
package com.app.core.models

data class AppOrderAddress(
  val firstName: String,
  val lastName: String,
  val city: String,
  val region: String,
  val telephone: String,
  val street: String,
  val building: String,
  val floor: String,
  val apartment: String,
  val title: String
) {
  /**
   * Joins building, street, region and city with commas, then floor and apartment with spaces;
   * names, phone and title are left out, and empty fields keep their separators.
   */
  val addressFormat: String
    get() = buildString {
      append(building)
      append(", ")
      append(street)
      append(", ")
      append(region)
      append(", ")
      append(city)
      append(" ")
      append(floor)
      append(" ")
      append(apartment)
    }
}
