/*
 * Adds one-shot location support to BaseActivity; subclasses implement onLocationAvailable and are
 * notified through it. On each start it asks the location settings client whether a single update
 * can be served. LocationResultListener then calls onLocationAvailable on success, or raises the
 * system resolution dialog whose outcome returns to onActivityResult under REQUEST_CHECK_SETTINGS.
 * requestCurrentLocation fetches a current fix through the zzbi client when GPS is enabled, and a
 * granted permission result also leads there. The lifecycle callbacks are final, so subclasses
 * cannot reorder these steps.
 */
package app.location2

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.maps.GoogleMap
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.widget.Toast
import com.app.R
import com.app.features.map.MapsActivity
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.internal.location.zzda
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.maps.CameraUpdateFactory

abstract class LocationActivity : BaseActivity() {

    var locationClient: zzbi? = null
    var map: GoogleMap? = null

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    abstract fun onLocationAvailable()



    /**
     * Matched in onRequestPermissionsResult; only results for this code lead to a location
     * request.
     */
    val permissionRequestCode = 2

    var mapsActivity: MapsActivity? = null


    companion object {
        /**
         * LocationResultListener passes this code when it starts the settings resolution, and
         * onActivityResult checks it so only that dialog's outcome can trigger
         * onLocationAvailable.
         */
        const val REQUEST_CHECK_SETTINGS = 5123
    }

    /**
     * Centres on the point at zoom level 14; does nothing until map is set.
     */
    fun moveCamera(latitude: Double, longitude: Double) {
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                14F
            )
        )

    }


    fun requestCurrentLocation() {

        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        // When the GPS provider is off, no request is made and no callback fires.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            // The client from onCreate is reused; it is only rebuilt here if it has been cleared.
            if (locationClient == null) {

                locationClient = zzbi(this)
            }
            // 102: balanced power accuracy
            val task = locationClient?.getCurrentLocation(
                102,
                CancellationTokenSource().token
            )?.addOnFailureListener(
                LocationResultListener<Any>(this)
            )?.addOnSuccessListener {
                // onLocationAvailable receives no location, and a successful task with a null
                // location is ignored.
                if (it != null) {
                    this.onLocationAvailable()
                }
            }?.addOnCanceledListener(
                LocationResultListener<Any>(this)
            )

        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val baseByteArray =
            data?.getByteArrayExtra("com.google.android.gms.location.LOCATION_SETTINGS_STATES")


        val state: LocationSettingsStates? = if (baseByteArray == null) null else SafeParcelableSerializer.deserializeFromBytes(baseByteArray, LocationSettingsStates.CREATOR) as LocationSettingsStates

        // Any result other than RESULT_OK, such as a dismissed settings dialog, leaves
        // onLocationAvailable uncalled.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                onLocationAvailable()
            }
        }
    }


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created after BaseActivity.onCreate returns, so observeViewModel has already run by this
        // point.
        locationClient = zzbi(this)

    }

    final override fun onDestroy() {
        super.onDestroy()
        mapsActivity = null
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only the first entry decides: [GRANTED, DENIED] still requests a location, while an
            // empty array, as when the request is cancelled, shows the denial toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCurrentLocation()
            } else {
                Toast.makeText(this, getString(R.string.location_permission_denied_req), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }


    final override fun onStart() {
        super.onStart()

        // Runs on every onStart, so returning to the screen checks the settings again and may call
        // onLocationAvailable again.
        val locationRequest = LocationRequest.create()
        locationRequest.setNumUpdates(1)
        locationRequest.setFastestInterval(1000L)
        // 102: balanced power accuracy
        locationRequest.setPriority(102)

        val states = ArrayList<LocationRequest>()
        states.add(locationRequest)
        val settingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(states).build()


        zzda(this)
            .checkLocationSettings(settingsRequest)
            .addOnCompleteListener(LocationResultListener(this))
    }


}
