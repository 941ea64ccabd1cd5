/*
 * Watches the signed-in customer's open substitution request through a GraphQL flow and emits a
 * short summary of it, or null.
 */
package app.cart.sync

import app.garvorio.OtpRepository
import app.garvorio.UserRepository
import app.graphql.ApiCountResult
import app.graphql.FetchUserSubstitutionQuery
import call.GraphCall
import com.app.core.models.AppMiniSubstitutionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import network.checkQueryResponse

/** The signed-in customer's open substitution request (items to replace, its deadline in epoch seconds); none for a guest. */
class CartObserver(val otp: OtpRepository, val repository: UserRepository) {
    fun observe(): Flow<AppMiniSubstitutionResult?> {
        // A guest gets a single null and no request is made.
        if (!otp.isAuthenticated()) return flowOf(null)
        // Adding the current epoch seconds to timeLeft gives an absolute deadline, e.g. 120 left
        // at 1,000,000 gives 1,000,120; a response with no substitution emits null.
        return GraphCall(repository.api.client, FetchUserSubstitutionQuery()).toFlow().map {
            (checkQueryResponse(it) as ApiCountResult).customerSubstitution?.let { s -> AppMiniSubstitutionResult(s.id, s.items.size, s.timeLeft.toLong() + System.currentTimeMillis() / 1000) }
        }
    }
}
