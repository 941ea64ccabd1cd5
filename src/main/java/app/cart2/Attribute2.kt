/*
 * Holds a key, label and value as strings, and toString prints them under the name Attribute.
 */
package app.cart2

data class Attribute2(
    val key: String,
    val label: String,
    val value: String
) {
    override fun toString(): String = "Attribute(key=$key, label=$label, value=$value)"
}
