/*
 * Reads the active network into a NetworkState. Connected and not-roaming come from
 * activeNetworkInfo, validated from the active network's capabilities, and metered from
 * isActiveNetworkMetered.
 */
package constraints

import android.net.ConnectivityManager
import androidx.work.Logger
import app.work.constraints.NetworkState
import compat.ActiveNetworkCompat
import compat.NetworkCapabilitiesCompat

val tag = Logger.tagWithPrefix("NetworkStateTracker")

fun ConnectivityManager.getActiveNetworkState(): NetworkState {
    val info = activeNetworkInfo
    // A null activeNetworkInfo yields not connected here, and the last NetworkState field is then
    // false as well.
    val isConnected: Boolean = info?.isConnected == true
    val isValidated: Boolean
    isValidated = try {
        val network = ActiveNetworkCompat.getActiveNetwork(this)
        val capabilities = NetworkCapabilitiesCompat.getCapabilities(this, network)
        // 16: the "validated" network capability
        capabilities?.let { NetworkCapabilitiesCompat.hasCapability(it, 16) } == true
    } catch (e: SecurityException) {
        // A SecurityException while checking the network is logged, and validation is reported as
        // false instead of being thrown.
        Logger.get().c(tag, "Unable to validate active network", e)
        false
    }

    return NetworkState(
        isConnected,
        isValidated,
        isActiveNetworkMetered,
        info != null && !info.isRoaming
    )
}
