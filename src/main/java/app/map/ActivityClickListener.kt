package app.map

import android.view.View
import com.app.features.map.MapsActivity

class ActivityClickListener(
    private val activity: MapsActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The title finds the user's current location again.
            0 -> activity.onLocationAvailable()
            // Submit looks up the location under the map's centre again.
            else -> activity.map?.cameraPosition?.target?.let { activity.viewModel.loadLocation(it.latitude, it.longitude) }
        }
    }
}
