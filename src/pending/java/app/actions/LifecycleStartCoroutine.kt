/*
 * Collects viewModel.eventFlow into an index-0 FeedbackCollector while the view is started,
 * stopping collection whenever it stops.
 */
package app.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun  FeedbackFragment.LifecycleStartCoroutine() {



    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

        viewModel.eventFlow.collect(
            FeedbackCollector(this@LifecycleStartCoroutine, 0)
        )

    }

}
