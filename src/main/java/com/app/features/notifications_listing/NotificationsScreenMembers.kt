package com.app.features.notifications_listing

import app.viewmodel.AppBaseViewModel
import com.app.features.account.databinding.FragmentNotificationsBinding

/** The base view model's and binding's members under the names the notifications screen uses. */
internal fun AppBaseViewModel.sendEvent(event: Any) = handleEvent(event)

internal fun AppBaseViewModel.stateLiveData() = eventLiveData

internal fun AppBaseViewModel.compositeDisposable() = compositeDisposable

internal val FragmentNotificationsBinding.rvNotifications get() = recyclerView

internal val FragmentNotificationsBinding.swipeRefreshLayout get() = refreshLayout
