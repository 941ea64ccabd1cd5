package app.checkout.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.core.enums.MapMode
import com.app.features.address.AddressMode
import com.app.features.checkout.R

/** The checkout's way to the map to add an address (CheckoutFactoryCallback case 1), under the map's argument names. */
data class ActionCheckoutToMap(val mode: MapMode, val addressMode: AddressMode, val storeCode: String) : NavDirections {
    override val actionId: Int
        get() = R.id.actionCheckoutToMap

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("mode", mode)
            putSerializable("addressMode", addressMode)
            putString("storeCode", storeCode)
            putString("storeName", null)
            putString("landingLat", null)
            putString("landingLng", null)
        }
}
