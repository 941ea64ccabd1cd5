package user

/** A signed-in user. */
interface UserModel {
    fun getId(): Long
}
