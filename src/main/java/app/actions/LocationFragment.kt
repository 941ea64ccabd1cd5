/*
 * Adds device location and map support on top of BaseBindingFragment. onCreate creates the fused
 * location client and registers the settings-resolution launcher. Each onStart checks location
 * settings in a coroutine and calls onLocationReady once they are satisfied. If the settings need
 * fixing, it launches the system dialog, and LocationResultHandler calls onLocationReady when that
 * dialog returns OK. requestCurrentLocation fetches one position and centres googleMap on it,
 * which works only after a subclass has stored the map delivered to addMapFragment's callback.
 */
package app.actions

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.app.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

abstract class LocationFragment <Binding : ViewBinding> : BaseBindingFragment<Binding>() {

    /**
     * Assigned in onCreate; onStart launches it when settings need resolving.
     */
    lateinit var resolutionResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Created in onCreate and recreated in requestCurrentLocation if it is null.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * LocationResultHandler shows its failure and cancel snackbars on this fragment and skips them
     * while it is null. It is cleared in onDestroyView.
     */
    var mapFragment: LocationFragment<*>?=null


    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    fun moveCamera(latitude: Double, longitude: Double) {
        val latLng = LatLng(
            latitude,
            longitude
        )
        // Zooms to level 14 around the point. Nothing happens while googleMap is null.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
    }

    open fun onLocationReady() {}


    /**
     * The permission lint check is suppressed, so callers must hold a location permission.
     * onRequestPermissionsResult calls this only after a grant.
     */
    @SuppressLint("MissingPermission")
    fun requestCurrentLocation() {



        val manager =
            requireActivity()
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Returns silently when neither the GPS nor the network provider is enabled, so no request
        // is made and no error is shown.
        if (isGpsEnabled || isNetworkEnabled) {


        } else {
            return
        }

        // A location provider is enabled, proceed with location retrieval
        if (fusedLocationClient == null) fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(
                requireActivity()
            )
        // Request a fresh current location
        fusedLocationClient?.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, CancellationTokenSource().token)
            ?.addOnFailureListener(LocationResultHandler(this))
            ?.addOnSuccessListener {
                // A null location is ignored, leaving the camera where it was.
                it?.let {
                    moveCamera(it.latitude, it.longitude)
                }


            }
            ?.addOnCanceledListener(LocationResultHandler(this))
    }


    /**
     * Reuses a SupportMapFragment already in the container, for example one restored after
     * recreation. Only otherwise does it add a new one, so the container never holds two maps. The
     * listener receives the map asynchronously.
     */
    fun addMapFragment(container: Int, listener: OnMapReadyCallback) {
        val mapFragment = childFragmentManager.findFragmentById(container) as? SupportMapFragment
            ?: SupportMapFragment().also {
                childFragmentManager.commit {
                    add(container, it)
                }
            }


        mapFragment.getMapAsync(listener)

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Registered in onCreate, before the fragment is started, as registerForActivityResult
        // requires. Results go to a LocationResultHandler bound to this fragment.
        resolutionResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),LocationResultHandler(this))
    }

    /**
     * Null until a subclass stores the map; moveCamera needs it to be set.
     */
    var googleMap: GoogleMap? = null



    override fun onDestroyView() {
        this.mapFragment = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode:Int, permissions: Array<String>, grantResults:IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 2 is handled; results for other codes are ignored.
        when (requestCode) {
            2 -> {
                // Only the first grant result is checked, so the first permission in the request
                // decides. An empty result, as when the request is interrupted, counts as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    requestCurrentLocation()



                } else {

                    Toast.makeText(requireContext(), getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }



    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so settings are checked again each time the fragment becomes
        // visible.
        lifecycleScope.launch {
            // Describes a single balanced-power update with one-second intervals. It serves only
            // to tell the settings check what location access is needed.
            val locationRequest = LocationRequest.create().apply {
                interval = 1000
                numUpdates = 1
                fastestInterval = 1000
                priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY
            }
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(false)

            try {
                val response =
                    LocationServices.getSettingsClient(requireActivity())
                        .checkLocationSettings(builder.build())
                // await throws ApiException when the settings are not satisfied, so
                // onLocationReady is reached only on success.
                response.await()
                onLocationReady()
            } catch (api: ApiException) {


                // Only RESOLUTION_REQUIRED is handled. For any other status code, onLocationReady
                // is not called and nothing is shown.
                when (api.statusCode) {
                    CommonStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            val resolvable = (api as ResolvableApiException)

                            val pendingIntent = resolvable.resolution
                            val intentSenderRequest =
                                IntentSenderRequest.Builder(
                                    pendingIntent.intentSender
                                ).build()
                            // The result of this dialog comes back through
                            // LocationResultHandler.onActivityResult.
                            resolutionResultLauncher.launch(intentSenderRequest)
                        } catch (e: IntentSender.SendIntentException) {
                            // The resolution dialog can't be shown, so it is skipped
                        } catch (e: ClassCastException) {
                            // The exception carries no resolution, so it is skipped
                        }

                    }
                }


            }
        }

    }
}
