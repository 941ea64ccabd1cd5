/*
 * Gives one log tag, prefixed through Logger.tagWithPrefix, via a companion object.
 */
package constraints

import androidx.work.Logger

abstract class BroadcastReceiverConstraintTrackerTag {
    companion object {
        val tag: String = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
    }
}
