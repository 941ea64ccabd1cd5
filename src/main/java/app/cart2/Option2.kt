/*
 * Holds one required uid string; toString labels the record Option.
 */
package app.cart2

data class Option2(
    val uid: String,
) {
    override fun toString(): String = "Option(uid=$uid)"
}
