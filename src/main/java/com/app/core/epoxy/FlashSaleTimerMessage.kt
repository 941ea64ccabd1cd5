/*
 * Epoxy model for a flash sale banner with a live countdown. `bind` sets the title and click
 * handler, then either starts a one-second RxJava timer toward `expiryTime` or, if that time has
 * passed, calls `onTimeUpListener` at once. The timer subscription is held in `disposable`, which
 * is replaced on each new timer and disposed in `unbind`, so each bound view runs at most one
 * countdown.
 */
package com.app.core.epoxy

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.text.format.DateUtils
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.FlashSaleTimerBinding
import com.app.core.models.AppFlashSaleItem

@EpoxyModelClass
abstract class FlashSaleTimerMessage :
  ViewBindingEpoxyModelWithHolder<FlashSaleTimerBinding>() {

  /**
   * Holds the running countdown so it can be stopped on rebind or unbind.
   */
  private var disposable: Disposable? = null

  @EpoxyAttribute
  var expiryTime: Long = 0

  @EpoxyAttribute
  var flashSaleTittle: String = ""

  /**
   * DoNotHash attributes are left out of Epoxy's change check, so a new item or callback alone
   * does not trigger a rebind.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var flashSaleItem: AppFlashSaleItem? = null

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var onFlashSaleClicked: ((AppFlashSaleItem) -> Unit)

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var onTimeUpListener: (() -> Unit)

  override fun getDefaultLayout(): Int {
    return R.layout.flash_sale_timer
  }

  override fun FlashSaleTimerBinding.bind() {
    secondTextView.text = flashSaleTittle
    // The banner is clickable only when `flashSaleItem` is set; otherwise any old listener is
    // removed.
    flashSaleItem?.let { item ->
      container.setOnClickListener {
        onFlashSaleClicked(item)
      }
    } ?: container.setOnClickListener(null)
    val currentTime = System.currentTimeMillis().div(1000)
    // The time left is read again just before the timer starts; for example, with an expiry of
    // 1,000,060 and a current time of 1,000,000, the countdown starts from 60 seconds.
    if (expiryTime - currentTime > 0) {
      startTimer(expiryTime - System.currentTimeMillis().div(1000), firstTextView)
    } else {
      onTimeUpListener.invoke()
    }
  }

  private fun startTimer(durationInSeconds: Long, tvTimer: TextView) {
    // Disposing first stops a countdown left over from an earlier bind of this model.
    disposable?.dispose()
    // Maps each elapsed tick to the remaining seconds, stopping after the last one
    disposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map { elapsed: Long -> durationInSeconds - elapsed }
      .take(durationInSeconds + 1L)
      .subscribe { remainingSeconds: Long ->
        tvTimer.text = DateUtils.formatElapsedTime(remainingSeconds)
        // For a duration of 3, ticks arrive after 1, 2, 3 and 4 seconds and show 3, 2, 1 and 0.
        // `take` then ends the stream, so this check fires exactly once, on the final tick.
        if (remainingSeconds <= 0L) {
          onTimeUpListener.invoke()
        }
      }
  }

  /**
   * Stopping the timer here keeps it from updating a view that has been recycled for another item.
   */
  override fun FlashSaleTimerBinding.unbind() {
    disposable?.dispose()
  }

}
