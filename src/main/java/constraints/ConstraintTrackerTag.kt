/*
 * Holds one prefixed log tag, built once, in a companion object.
 */
package constraints

import androidx.work.Logger

abstract class ConstraintTrackerTag {
    companion object {
        val tag: String = Logger.tagWithPrefix("ConstraintTracker")
    }
}
