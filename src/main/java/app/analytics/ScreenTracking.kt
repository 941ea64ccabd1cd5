package app.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.logging.Logger2

object ScreenTracking {

    /** Logs the screen name each time the screen comes to the front. */
    @JvmStatic
    fun trackScreen(logger: Logger2, screenName: String?, lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) logger.log("Screen", screenName)
        })
    }
}
