/*
 * Holds a customizable option value's uid, label and value text, with a custom string form.
 */
package app.cart2

data class CustomizableValue(
    val uid: String,
    val label: String,
    val value: String
) {
    override fun toString(): String =
        "Value(customizable_option_value_uid=$uid, label=$label, value=$value)"
}
