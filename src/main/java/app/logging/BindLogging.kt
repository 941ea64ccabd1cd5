/*
 * Hands this logger, the screen name and the lifecycle to ScreenTracking.trackScreen.
 */
package app.logging

import androidx.lifecycle.Lifecycle
import app.analytics.ScreenTracking

fun Logger2.bindLogging(screenName: String?, lifecycle: Lifecycle) = ScreenTracking.trackScreen(this, screenName, lifecycle)
