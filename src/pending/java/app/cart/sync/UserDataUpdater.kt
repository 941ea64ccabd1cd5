/*
 * Renames the current user to the given name and saves the result. If there is no current user,
 * nothing is saved.
 */
package app.cart.sync

class UserDataUpdater(private val owner: NotificationRepository, private val name: String) {
    fun update() {
        val currentUser = owner.userStore.currentUser()
        val updatedUser = currentUser?.copy(name = name)
        if (updatedUser != null) {
            owner.userStore.saveUser(updatedUser)
        }
    }
}
