/*
 * Passes a nullable user unchanged to the owning repository's saveUser call.
 */
package app.garvorio

import com.app.core.models.AppUser

class AppUserLoadLambda(private val owner: UserRepository) {

    fun invoke(user: AppUser?) {
        owner.saveUser(user)
    }
}
