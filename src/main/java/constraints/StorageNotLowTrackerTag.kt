/*
 * Supplies one log tag in a companion object, prefixed by Logger.tagWithPrefix.
 */
package constraints

import androidx.work.Logger

abstract class StorageNotLowTrackerTag {
    companion object {
        val tag: String = Logger.tagWithPrefix("StorageNotLowTracker")
    }
}
