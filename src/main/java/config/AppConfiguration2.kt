package config

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Scheduler source handed to the view models; the streams deliver their results on it. */
class AppConfiguration2(context: Context? = null) : schedulers.SchedulerProvider {
    override fun io(): Scheduler = Schedulers.io()

    fun background(): Scheduler = io()

    override fun mainThread(): Scheduler = main

    companion object {
        private val main: Scheduler = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }

        /** The app scheduler: the main thread, so results may touch views and LiveData. */
        @JvmStatic
        fun scheduler(): Scheduler = main

        @JvmStatic
        fun uiScheduler(): Scheduler = main
    }
}
