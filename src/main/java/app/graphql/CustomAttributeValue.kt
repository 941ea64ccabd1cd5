/*
 * Holds a value string together with its value id string.
 */
package app.graphql

data class CustomAttributeValue(
    val value: String,
    val valueId: String
) {
    override fun toString(): String = "Value(value=$value, value_id=$valueId)"
}
