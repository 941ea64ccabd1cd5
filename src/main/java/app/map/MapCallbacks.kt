/*
 * Handles two map-screen events. When the camera stops moving, it asks the view model to look up
 * the location under the map centre. When a launched activity returns OK, it closes the map screen
 * and either hands the result back to the caller or restarts MainActivity.
 */
package app.map

import android.app.Activity
import android.content.Intent
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.features.main.MainActivity
import com.app.features.map.MapsActivity
import app.geo.Coordinates as LatLngValue
import java.io.Serializable

class MapCallbacks(
    private val activity: MapsActivity
) : ActivityResultCallback<ActivityResult>, OnCameraIdleListener {

    override fun onCameraIdle() {
        activity.settings.log("IDLE__", "idle")
        activity.map?.cameraPosition?.target?.apply {
            val lat = latitude
            val lng = longitude
            // landingLocation changes only when a coordinate exceeds 20. For example, (10, 30)
            // updates it and (10, 15) does not, yet loadLocation runs in both cases.
            if (lat > 20 || lng > 20) activity.landingLocation = LatLngValue(lat, lng)
            activity.viewModel.loadLocation(lat, lng)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if ((activity.parentActivity) == null) {
                // no calling screen to return to: start the main screen in a fresh task
                activity.finish()
                Intent(activity,MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("group_id", null as Serializable?)
                    activity.startActivity(this)
                    // Returning skips the setResult and the second finish below.
                    return
                }
            }
            // Passes the returned data through unchanged to the activity that started the map
            // screen.
            activity.setResult(Activity.RESULT_OK, result.data)
            activity.finish()
        }
    }

}
