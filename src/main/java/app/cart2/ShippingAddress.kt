/*
 * Holds a shipping address in which first name, last name and the street list are required and
 * every other field may be null; the street list itself may contain null lines.
 */
package app.cart2

data class ShippingAddress(

  val firstname: String,
  val lastname: String,
  val city: City2?,
  val street: List<String?>,
  val company: String?,
  val postcode: String?,
  val telephone: String?,

  val region: String?,
  val building: String?,
  val floor: String?,
  val apartment: String?,
  val landmark: String?,
  val title: String?,
) {

  override fun toString(): String =
      "Shipping_address(firstname=$firstname, lastname=$lastname, city=$city, street=$street, " +
          "company=$company, postcode=$postcode, telephone=$telephone, region=$region, " +
          "building=$building, floor=$floor, apartment=$apartment, landmark=$landmark, title=$title)"
}
