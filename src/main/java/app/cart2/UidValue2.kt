/*
 * Holds one uid, which toString prints as Value(uid=...).
 */
package app.cart2

data class UidValue2(val uid: String) {
    override fun toString(): String = "Value(uid=" + uid + ")"
}
