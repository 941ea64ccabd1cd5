// Stand-in for Lingver's LingverApplicationCallbacks (see rd/a_2.kt).
package rd

import android.content.ComponentCallbacks
import android.content.res.Configuration

class b_2(private val callback: (Configuration) -> Unit) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        callback(newConfig)
    }

    override fun onLowMemory() {
    }
}
