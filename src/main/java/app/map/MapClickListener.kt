package app.map

import android.view.View
import com.app.features.map.MapFragment

/** The map screen's clicks inside Main, by kind: 0 the back image, 1 the title, 2 submit. */
class MapClickListener(
    private val fragment: MapFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            // The title finds the user's current location again.
            1 -> fragment.onLocationReady()
            // Submit looks up the location under the map's centre again.
            else -> fragment.googleMap?.cameraPosition?.target?.let { fragment.viewModel.loadLocation(it.latitude, it.longitude) }
        }
    }
}
