package schedulers

import io.reactivex.rxjava3.core.Scheduler

/** The Rx schedulers used for background work and for results, injected through Koin. */
interface SchedulerProvider {
    fun io(): Scheduler

    fun mainThread(): Scheduler
}
