/*
 * Follows connectivity through the CONNECTIVITY_ACTION broadcast. getIntentFilter names that
 * action, and each matching broadcast is logged and passes a freshly read NetworkState to
 * setState. readState builds the same state on demand; both go through getActiveNetworkState.
 */
package constraints

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.Logger
import app.dispatch4.ValuesHolder
import app.work.constraints.NetworkState

class NetworkStateTracker(context: Context, taskExecutor: ValuesHolder) : IntentHandler<NetworkState>(context, taskExecutor) {
    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun readState(): NetworkState {
        return connectivityManager.getActiveNetworkState()
    }

    override fun getIntentFilter(): IntentFilter {
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    override fun onBroadcastReceived(intent: Intent) {
        // Intents with any other action are ignored.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            Logger.get().a(tag, "Network broadcast received")
            setState(connectivityManager.getActiveNetworkState())
        }
    }
}
