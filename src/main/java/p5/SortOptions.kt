package p5

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.core.enums.MapMode
import com.app.features.address.AddressMode
import com.app.features.addresses.R

/**
 * Opens the map to place a new address. The map requires its store and landing keys, which stay
 * null here.
 */
data class SortOptions(val mode: MapMode, val addressMode: AddressMode) : NavDirections {

    override val actionId: Int
        get() = R.id.addAddressAction

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("mode", mode)
            putSerializable("addressMode", addressMode)
            putString("storeCode", null)
            putString("storeName", null)
            putString("landingLat", null)
            putString("landingLng", null)
        }
}
