/*
 * Forwards the given user, possibly null, to the repository's saveUser.
 */
package app.garvorio

import com.app.core.models.AppUser

class AppUserClearLambda(val owner: UserRepository) {
    operator fun invoke(obj: AppUser?) {
        owner.saveUser(obj)
    }
}
