/*
 * Holds a delivery time, interval and day fixed at construction and, on each accept, sends them
 * together as OnSelectingDeliveryTime to the checkout view model, ignoring the Disposable passed
 * in.
 */
package com.app.features.checkout

import com.app.core.enums.DeliveryTime
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class DeliveryTimeSelectedListener(private val viewModel: CheckoutViewModel,
   private val deliveryTime: DeliveryTime,
   private val deliveryInterval: AppDeliveryInterval,
   private val deliveryDay: AppDeliveryDay) : Consumer<Disposable> {
  override fun accept(clickEvent: Disposable) {
    viewModel.handleEvent(CheckoutEvent.OnSelectingDeliveryTime(deliveryTime, deliveryInterval, deliveryDay))
  }

}
