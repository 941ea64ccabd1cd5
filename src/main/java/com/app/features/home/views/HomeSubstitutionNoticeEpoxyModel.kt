/*
 * Shows a substitution notice with a countdown and a title that reports subId to
 * replaceNowClickListener. bind compares endTimeInSeconds, an epoch-seconds value, against the
 * system clock and starts an RxJava interval that writes to the message view on the main thread.
 * unbind disposes that subscription and removes the click listener. The disposable field is the
 * state shared by bind, the timer and unbind.
 */
package com.app.features.home.views

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomeSubstitutionNoticeLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

@EpoxyModelClass
abstract class HomeSubstitutionNoticeEpoxyModel : ViewBindingEpoxyModelWithHolder<HomeSubstitutionNoticeLayoutBinding>() {

    override fun getDefaultLayout(): Int
        = R.layout.home_substitution_notice_layout

    private var disposable: Disposable? = null

    @EpoxyAttribute
    lateinit var replaceNowClickListener: (Int) -> Unit

    @EpoxyAttribute
    var subId: Int = 0

    @EpoxyAttribute
    var endTimeInSeconds: Long = 0

    override fun HomeSubstitutionNoticeLayoutBinding.bind() { val binding = this
        val remainingTimeInSeconds = endTimeInSeconds - (System.currentTimeMillis() / 1000)
        // No timer starts when the end time is now or past, which includes the default of 0.
        if (remainingTimeInSeconds > 0)
            startTimer(
                durationInSeconds = endTimeInSeconds - (System.currentTimeMillis() / 1000),
                tvTimer = binding.messageText
            )

        binding.titleText.setOnClickListener { replaceNowClickListener(subId) }
    }

    override fun HomeSubstitutionNoticeLayoutBinding.unbind() { val binding = this
        disposable?.dispose()
        binding.titleText.setOnClickListener(null)
    }

    private fun startTimer(
        durationInSeconds: Long,
        tvTimer: TextView
    ) {
        // Disposing first keeps a single ticker per model when bind runs again before unbind.
        disposable?.dispose()
        // One tick per second until the remaining time has counted down to zero
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .map {
                it.timeDiff(durationInSeconds)
            }
            .take(durationInSeconds + 1)
            .observeOn(AndroidSchedulers.mainThread())
            .let { from ->
                from.subscribe {
                    tvTimer.text = it.formatEllapsedTime()
                }
            }
    }



}
