package repository

import app.garvorio.UserRepository
import kotlin.coroutines.Continuation

/** Runs on the deleteCustomer result: the deleted customer's session is cleared. */
class PostDeletionAction(val repository: UserRepository, val continuation: Continuation<Unit>?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(deleted: Boolean) = repository.session.clearSession()
}
