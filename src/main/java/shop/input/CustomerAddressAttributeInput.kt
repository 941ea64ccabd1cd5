/*
 * One customer address attribute, given as a code paired with a string value.
 */
package shop.input

data class CustomerAddressAttributeInput(
    val attribute_code: String,
    val value: String
)
