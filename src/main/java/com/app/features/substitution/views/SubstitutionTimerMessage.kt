/*
 * Epoxy model for a header that counts down to an expiry instant. On bind it takes the seconds
 * left from expiryTime and the current clock. If some remain, it starts a timer stream on the io
 * scheduler that takes at most that many items plus one; otherwise it calls onTimeUpListener at
 * once. The one subscription is kept in disposable, replaced on each bind and disposed on unbind.
 */
package com.app.features.substitution.views

import io.reactivex.rxjava3.disposables.Disposable
import app.dispatch.TimeDiffFunction
import app.dispatch4.CartAddMapper
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import app.schedulers.SchedulerProvider

import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.app_substitution.databinding.SubstitutionHeaderTimerBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class SubstitutionTimerMessage : ViewBindingEpoxyModelWithHolder<SubstitutionHeaderTimerBinding>() {
    @EpoxyAttribute
    lateinit var onTimeUpListener: () -> Unit

    @EpoxyAttribute
    var expiryTime = 0L

    private var disposable: Disposable? = null

    private fun startTimer(durationSeconds: Long, tvTimer: TextView) {
        // Disposing the old subscription first means a rebind never leaves two timers writing to
        // the same TextView.
        disposable?.dispose()
        disposable = ObservableMap(SchedulerProvider.io(), TimeDiffFunction(durationSeconds, 4))
            .take(durationSeconds + 1L)
            .subscribe(CartAddMapper(12, tvTimer, this))
    }

    override fun SubstitutionHeaderTimerBinding.bind() {
        // Zero or negative time left, for example expiryTime equal to now, goes straight to the
        // time-up callback and starts no timer.
        if (expiryTime - (System.currentTimeMillis() / 1000L) > 0L) {
            startTimer((expiryTime - (System.currentTimeMillis() / 1000L)), tvTimer)
        } else {
            onTimeUpListener()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.substitution_header_timer
    }

    override fun SubstitutionHeaderTimerBinding.unbind() {
        disposable?.dispose()
    }
}
