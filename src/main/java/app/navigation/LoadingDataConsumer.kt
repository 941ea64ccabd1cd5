/*
 * Combines fetched addresses with the stored default location and the current user's first name.
 * It sends that Triple to the view model as OnLoadingSuccess.
 */
package app.navigation

import com.app.core.models.AppShippingAddress
import com.app.core.models.AppUser
import com.app.core.states.GenericEvent
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingDataConsumer(private val viewModel: AddressPickerViewModel) : Consumer<List<AppShippingAddress>> {
    override fun accept(addresses: List<AppShippingAddress>) {
        val location = viewModel.locationProvider.key.getDefaultLocation()
        // A current user is required, and a null user makes the !! throw.
        val user = viewModel.userSession.currentUser as AppUser?
        val firstName = user!!.firstName
        val triple = Triple(addresses, location, firstName)
        viewModel.handleEvent(GenericEvent.OnLoadingSuccess(triple))
    }
}
