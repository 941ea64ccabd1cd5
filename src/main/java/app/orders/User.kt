/*
 * A user's name and contact method, held as a value whose equality, hash and text form depend on
 * both fields.
 */
package app.orders

class User (
    val name: String,
    val contactMethod: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

        return name == other.name &&
                contactMethod == other.contactMethod
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The result is 31 × name hash + contact hash, built from the same two fields that equals
        // compares.
        result = 31 * result + contactMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "User(name=$name, contactMethod=$contactMethod)"
    }
}
