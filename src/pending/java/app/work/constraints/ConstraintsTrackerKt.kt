/*
 * Starts constraint tracking for a WorkSpec on the given dispatcher and returns the supervisor
 * job, so cancelling that job stops the collection.
 */
package app.work.constraints

import androidx.work.Logger
import app.checkout.delivery.ConstraintTracker
import app.dispatch4.WorkSpec
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

fun ConstraintTracker.launchConstraintsTracking(
    workSpec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: WorkConstraintsCallback
): CompletableJob {
    val supervisorJob = SupervisorJob()

    CoroutineScope(dispatcher + supervisorJob).launch {
        ConstraintsCollector(this@launchConstraintsTracking, workSpec, listener).collect()
    }

    // The SupervisorJob is returned rather than the launched job, and a failing child does not
    // cancel it.
    return supervisorJob
}
