/*
 * Opens a map to a store chosen in the store locator fragment, launched from that fragment; only
 * kind 0 is handled, and other kinds throw.
 */
package app.features.state

import android.content.Intent
import android.net.Uri
import com.app.core.models.AppAvailableStore
import com.app.features.store_locator.StoreLocatorFragment

// kind selects which of the fragment's callbacks this instance handles
class StoreLocatorFunction(val fragment: StoreLocatorFragment, val kind: Int) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // Throws ClassCastException unless the argument is an AppAvailableStore.
                val store = p1 as AppAvailableStore
                // Latitude 1.5 and longitude 2.0 give daddr=1.5,2.0.
                val gmmIntentUri =
                    Uri.parse("http://maps.google.com/maps?daddr=${store.latitude},${store.longitude}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Limits the intent to the maps app rather than any viewer of the link.
                mapIntent.setPackage("com.google.android.apps.maps")
                fragment.startActivity(mapIntent)

            }

            else -> throw IllegalArgumentException()
        }
    }


}
