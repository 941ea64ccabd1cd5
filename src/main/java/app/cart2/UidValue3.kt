/*
 * Wraps a single uid; toString prints it under the label Value1.
 */
package app.cart2

data class UidValue3(
    val uid: String
) {
    override fun toString(): String = "Value1(uid=$uid)"
}
