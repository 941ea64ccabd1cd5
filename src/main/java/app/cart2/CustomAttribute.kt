/*
 * Holds an attribute code and a value, either of which may be null.
 */
package app.cart2

data class CustomAttribute(
    val attributeCode: String?,
    val value: String?
) {
    override fun toString(): String {
        return "CustomAttribute(attribute_code=" + attributeCode + ", value=" + value + ")"
    }
}
