/*
 * Reacts to a fragment result on the home screen using the bundle and the mode fixed at
 * construction. Mode 0 applies a returned shipping address to the view model, and mode 1 reloads
 * delivered orders. Any other mode starts an address or location change, depending on sign-in.
 */
package app.navigation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.app.core.models.AppShippingAddress
import com.app.features.home.HomeBaseEvent
import com.app.features.home.HomeFragment
import kotlin.jvm.functions.Function2

// Fragment result listener; mode selects which of the home screen's results is handled
class HomeResultHandler(
    private val fragment: HomeFragment,
    private val mode: Int,
) : Function2<String, Bundle, Unit> {


    override fun invoke(requestKey: String, bundle: Bundle) {
        when (mode) {
            0 -> {
                // API 33 and later use the typed getParcelable, while older versions use the
                // untyped form and cast. A missing address skips all work.
                val address = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("address", AppShippingAddress::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("address")
                } as AppShippingAddress?
                if (address != null) {
                    fragment.viewModel.apply {
                        val storeCode = address.store?.storeCode
                        // A different store code, or null on only one side, raises a full location
                        // update. For example, if both codes are "S1", the else branch runs and
                        // only refreshes the displayed address.
                        if (storeCode != lastLocation.availableStore?.storeCode) {
                            handleEvent(HomeBaseEvent.OnLocationUpdated)
                        } else {
                            // Throws if the provider has no default location.
                            lastLocation = locationProvider.key.getDefaultLocation()!!
                            val address = if (authState.isAuthenticated())
                                lastLocation.toShortString()
                            else
                                lastLocation.toDistrictCity()
                            handleEvent(HomeBaseEvent.OnAddressUpdated(address))
                            if (authState.isAuthenticated())
                                loadDeliveredOrders()
                        }
                    }
                    // Runs for any non-null address, whichever branch ran above.
                    with(fragment.viewModel) {
                        cartLiveData.value =
                            preferences.getBoolean("has_saved_cart")
                    }
                }
            }

            1 -> fragment.viewModel.loadDeliveredOrders()
            else -> fragment.viewModel.apply {
                if (authState.isAuthenticated())
                    handleEvent(HomeBaseEvent.OnAddressChangeClicked)
                else
                    handleEvent(HomeBaseEvent.OnLocationChangeClicked(lastLocation))
            }
        }
    }
}
