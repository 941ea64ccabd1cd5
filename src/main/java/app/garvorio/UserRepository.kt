/*
 * Reads and edits the signed-in customer's account. Profile requests map the account to AppUser
 * and store it through UserSession, so currentUser reflects the latest fetch. Order-status
 * requests go through the DeliveryDates client. The other edits are GraphQL mutations wrapped as
 * flows that raise response errors.
 */
package app.garvorio

import app.orders2.AccountClient
import app.orders2.OrderStatus
import app.orders2.DeliveryDates
import app.garvorio.PreferencesHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import call.GraphCall
import com.app.core.models.AppUser
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.apollographql.apollo3.api.Optional.Present
import app.graphql.FetchCustomerOrdersSimplifiedByStatusQuery
import app.graphql.UserInfoQuery
import app.graphql.ChangeEmailMutation
import app.graphql.ChangePasswordMutation
import app.graphql.UpdateUserBirthDateMutation
import app.graphql.UpdateUserNameMutation
import responses.handleResponseErrors
import app.di.UserSession

class UserRepository(
    val api: AccountClient,
    @JvmField val store: DeliveryDates,
    val session: UserSession,
    val dataSource: PreferencesHolder
) {
    /**
     * checkResponse runs in doOnSuccess, so a failing check turns into an error before the
     * mapping. A null data block reaches toAppUser as null.
     */
    fun observeUser() =
        api.observe()
            .doOnSuccess { response -> api.checkResponse(response) }
            .map { it.data?.profileAccount.toAppUser() }
            .doOnSuccess { saveUser(it) }

    /**
     * Flow counterpart of observeUser. Each emitted user is saved to the session.
     */
    fun fetchUserProfile() =
        GraphCall(api.client, UserInfoQuery())
            .toFlow()
            .handleResponseErrors()
            .map { it.profileAccount }
            .map { it.toAppUser() }
            .onEach { saveUser(it) }

    /**
     * Uses the DeliveryDates client, not the account client. Each status is sent as its value.
     */
    fun requestStatuses(statuses: Collection<OrderStatus>) =
        GraphCall(store.client, FetchCustomerOrdersSimplifiedByStatusQuery(Present(statuses.map { it.value }), Present(1), Present(1)))
            .toFlow()
            .handleResponseErrors()
            .map { it.customerOrders }

    /** The account edits of EditFragment, one mutation per EditMode; a new name or e-mail is saved with the user. */
    fun updateName(firstName: String, lastName: String) =
        GraphCall(api.client, UpdateUserNameMutation(firstName, lastName)).toFlow().handleResponseErrors()
            .onEach { saveUser(it.updateCustomerV2?.customer?.userFragment.toAppUser()) }

    /**
     * The saved user is not changed here.
     */
    fun updateBirthDate(birthDate: String) =
        GraphCall(api.client, UpdateUserBirthDateMutation(birthDate)).toFlow().handleResponseErrors()

    /**
     * The saved user is updated only if one exists, and only its e-mail address changes.
     */
    fun changeEmail(email: String, password: String) =
        GraphCall(api.client, ChangeEmailMutation(email, password)).toFlow().handleResponseErrors()
            .onEach { currentUser()?.let { saveUser(it.copy(emailAddress = email)) } }

    /**
     * Nothing is saved locally.
     */
    fun changePassword(currentPassword: String, newPassword: String) =
        GraphCall(api.client, ChangePasswordMutation(currentPassword, newPassword)).toFlow().handleResponseErrors()

    fun currentUser() = session.getCurrentUser<AppUser>()

    fun saveUser(user: AppUser) = session.saveCurrentUser(user)

    companion object {
        // Held in the companion object, so one instance is shared by all repositories. With
        // default settings it has no replay, so collectors see only emissions made after they
        // subscribe.
        val itemSubject = MutableSharedFlow<AppUser?>()
    }

}
