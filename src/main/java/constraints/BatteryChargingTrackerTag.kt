/*
 * Holds one log tag, made by Logger.tagWithPrefix, in a companion object.
 */
package constraints

import androidx.work.Logger

abstract class BatteryChargingTrackerTag {
    companion object {
        val tag: String = Logger.tagWithPrefix("BatteryChrgTracker")
    }
}
