/*
 * Keeps a single prefixed log tag in a companion object for shared use.
 */
package constraints

import androidx.work.Logger

abstract class BatteryNotLowTrackerTag {
    companion object {
        val tag: String = Logger.tagWithPrefix("BatteryNotLowTracker")
    }
}
