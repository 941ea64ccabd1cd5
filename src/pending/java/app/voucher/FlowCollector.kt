package app.voucher

import com.app.core.models.toModel
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch

/**
 * Collector whose behaviour is chosen by [kind]; [owner] and [sink] hold the objects that kind works with.
 */
class FlowCollector(
    val kind: Int,
    val owner: Any?,
    val sink: Any?
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    
    /**
     * Each kind expects specific runtime types for value, owner and sink. A mismatch throws
     * ClassCastException from the cast in that branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val cartEvent = value as app.work.constraints.CartEvent
                val requestHolder = sink as app.dispatch4.ScopedRequestHolder
                val cartEventHandler = owner as app.work.constraints.CartEventHandler
                cartEventHandler.onEvent(requestHolder, cartEvent)
            }
            1 -> {
                val userDto = value as app.user.UserDto
                (sink as app.garvorio.UserRepository).dataSource.preferences.put("delivery-area-source-code", "TODO")
                val appUser = toModel(userDto)
                (owner as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(appUser)
            }
            2 -> {
                val timeUtils2 = value as app.time.TimeUtils
                val timeUtils2Render = timeUtils2.rawValue
                val animatedFloat = owner as app.animation.AnimatedFloat
                val startValue = (animatedFloat.current() as app.time.TimeUtils).rawValue
                
                // Launches a marker job when both raw values pass C and their partOf results
                // differ. Otherwise the new value is applied to animatedFloat at once.
                if (android.support.v4.media.session.b_2.C(startValue) && android.support.v4.media.session.b_2.C(timeUtils2Render) &&
                    app.time.TimeUtils.partOf(startValue) != app.time.TimeUtils.partOf(timeUtils2Render)) {
                    
                    val markerJob = app.marker.MapMarkerContinuation(animatedFloat, timeUtils2Render, null)
                    val launcher = sink as kotlinx.coroutines.CoroutineScope
                    launcher.launch(block = markerJob)
                } else {
                    animatedFloat.update(app.time.TimeUtils(timeUtils2Render))
                }
            }
            3 -> {
                val currentState = owner as app.map.MapLayerState
                if (value is GiftCardEvent) {
                    var painterPool = currentState.painterPool
                    // The pool is built once per state and stored, so later GiftCardEvents reuse
                    // it.
                    if (painterPool == null) {
                        painterPool = app.map.MapPainterBuilder.create(currentState.anchor)
                        currentState.painterPool = painterPool
                    }
                    val painter = painterPool.obtain(currentState)
                    
                    val scaleFontSize = currentState.scaleFontSize
                    val density = currentState.density
                    val mapSizeDefaults = currentState.sizeDefaults.value as app.size.SizeDefaults
                    val mapSizePx = mapSizeDefaults.sizePx
                    val zoom = (currentState.zoomState.value as app.map.MapZoomState).zoom
                    val widgetConfig = currentState.widgetConfig
                    
                    // The painter is started before it is published to activePainter, so readers
                    // of activePainter get a painter that has already begun.
                    painter.begin(value, currentState.layerBounds, scaleFontSize, density, mapSizePx, zoom, widgetConfig)
                    currentState.activePainter.value = painter
                } else if (value is CodeVerificationViewModel) {
                    val countryCode = value.giftCardEvent
                    // A null activePainter means no painter has started yet, so the end call is
                    // skipped.
                    val mapRenderer = currentState.activePainter.value as app.map.MapPainter?
                    mapRenderer?.end()
                } else if (value is CodeVerificationReset) {
                    val vatReset = value.giftCardEvent
                    val mapRenderer2 = currentState.activePainter.value as app.map.MapPainter?
                    mapRenderer2?.end()
                } else {
                    // Any other event must be a VoucherInfo. Other types throw ClassCastException.
                    val reducer = sink as kotlinx.coroutines.CoroutineScope
                    currentState.fallbackHandler.handle(value as VoucherInfo, reducer)
                }
            }
            4 -> {
                val currentZoomState = owner as app.map.MapViewModel
                if (value is CheckoutEvent2) {
                    // Checkout events that arrive before attachment are queued in pendingEvents
                    // instead of being dropped.
                    if (currentZoomState.isAttached) {
                        currentZoomState.handleCheckout(value)
                    } else {
                        currentZoomState.pendingEvents.add(value)
                    }
                } else {
                    var storeState = currentZoomState.searchStore
                    // The store is created only on the first non-checkout event and reused
                    // afterwards.
                    if (storeState == null) {
                        val repository = currentZoomState.repositoryConfig
                        val scope = currentZoomState.isBounded
                        val newStore = app.search.SearchResultStore(repository, scope)
                        app.lifecycle.LifecycleRegistry.invalidate(currentZoomState)
                        currentZoomState.searchStore = newStore
                        storeState = newStore
                    }
                    val reducer2 = sink as kotlinx.coroutines.CoroutineScope
                    storeState.handle(value as VoucherInfo, reducer2)
                }
            }
            0 -> {
                val pressedState = sink as androidx.compose.runtime.MutableState<Boolean>
                val activeItems = owner as ArrayList<VoucherInfo>
                // ArrayList.remove drops only the first equal element. An origin added twice needs
                // two matching GiftCardCommon events before the list empties.
                if (value is ToolbarBehaviour) {
                    activeItems.add(value)
                } else if (value is GiftCardCommon) {
                    activeItems.remove(value.origin)
                }
                // Reassigned on every event, including ones that change nothing. The value is true
                // while at least one added item has not been removed.
                pressedState.value = activeItems.isNotEmpty()
            }
            6 -> {
                val imageAction = value as Iterable<app.pricing.VoucherDto>
                val tracking = owner
                
                val mappedWithStatus = imageAction.map { inputVoucher ->
                    val expiry = inputVoucher.endDate
                    // Maps the status ordinal as follows: 0 is Valid or ExpiringSoon, 4 is Used
                    // and 2 is Expired. Ordinals 1, 3 and 5 give null and are dropped below. Any
                    // other ordinal throws.
                    val status = when (inputVoucher.status.ordinal) {
                        0 -> {
                            if (expiry == null) com.app.core.models.AppTierVoucher.State.Valid
                            else {
                                val date = app.common.DateFormats.dateTimeFormat.parse(expiry)
                                // An end date that parses to null is treated as Valid.
                                if (date != null) {
                                    val calendar = java.util.Calendar.getInstance()
                                    calendar.set(java.util.Calendar.HOUR_OF_DAY, 0)
                                    calendar.set(java.util.Calendar.MINUTE, 0)
                                    calendar.set(java.util.Calendar.SECOND, 0)
                                    calendar.set(java.util.Calendar.MILLISECOND, 0)
                                    val startTimeMillis = calendar.timeInMillis
                                    
                                    // Both bounds use the default time zone. For example, when run
                                    // on a Monday, an end time from Monday 00:00:00.000 to
                                    // Wednesday 23:59:59.999 counts as ExpiringSoon. This includes
                                    // times earlier on Monday.
                                    val calendar2 = java.util.Calendar.getInstance()
                                    calendar2.add(java.util.Calendar.DAY_OF_YEAR, 2)
                                    calendar2.set(java.util.Calendar.HOUR_OF_DAY, 23)
                                    calendar2.set(java.util.Calendar.MINUTE, 59)
                                    calendar2.set(java.util.Calendar.SECOND, 59)
                                    calendar2.set(java.util.Calendar.MILLISECOND, 999)
                                    val endTimeMillis = calendar2.timeInMillis
                                    
                                    // Ending between the start of today and the end of the day after tomorrow
                                    val timeMillis = date.time
                                    if (timeMillis in startTimeMillis..endTimeMillis) com.app.core.models.AppTierVoucher.State.ExpiringSoon
                                    else com.app.core.models.AppTierVoucher.State.Valid
                                } else {
                                    com.app.core.models.AppTierVoucher.State.Valid
                                }
                            }
                        }
                        4 -> com.app.core.models.AppTierVoucher.State.Used
                        2 -> com.app.core.models.AppTierVoucher.State.Expired
                        1, 3, 5 -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Pair(inputVoucher, status)
                }
                
                // Removes vouchers with ordinals 1, 3 and 5, so every remaining state is non-null.
                val validItems = mappedWithStatus.filter { it.second != null }
                
                val mapped = validItems.map { (inputVoucher, stateOpt) ->
                    val state = stateOpt!!
                    
                    val voucherId = inputVoucher.voucherId
                    val category = inputVoucher.category
                    val reference = inputVoucher.reference
                    val title = inputVoucher.title
                    val featured = inputVoucher.isFeatured
                    val imageUrl = inputVoucher.imageUrl
                    
                    val endDate = inputVoucher.endDate
                    // Converts from dateTimeFormat to isoDateFormat. A missing date stays null.
                    val formattedEndDate = if (endDate != null) {
                        app.util.AppUtils.reformatDate(
                            app.common.DateFormats.dateTimeFormat,
                            app.common.DateFormats.isoDateFormat,
                            endDate
                        )
                    } else null
                    
                    val startDate = inputVoucher.startDate
                    val formattedStartDate = if (startDate != null) {
                        app.util.AppUtils.reformatDate(
                            app.common.DateFormats.dateTimeFormat,
                            app.common.DateFormats.isoDateFormat,
                            startDate
                        )
                    } else null
                    
                    com.app.core.models.AppTierVoucher(
                        voucherId,
                        reference,
                        title,
                        imageUrl,
                        category,
                        state,
                        featured,
                        formattedEndDate,
                        formattedStartDate
                    )
                }
                
                val emitter = tracking as kotlinx.coroutines.flow.FlowCollector<Any?>
                // The whole list is emitted once per upstream value, even when it is empty.
                emitter.emit(mapped)
            }
            else -> {
                val incomingNames = value as Set<String>
                val selectedSupportedNames = sink as Array<String>
                // Keeps each selected name that matches at least one incoming name, with true as
                // the third argument. The order follows the sink array.
                val matches = selectedSupportedNames.flatMap { selectedName ->
                    incomingNames.filter { nameToMatch ->
                        app.text.StringUtils2.matches(selectedName, nameToMatch, true)
                    }.map { selectedName }
                }
                // A set removes repeats. Nothing is emitted when no name matched.
                val mappedList = matches.toSet()
                val finalResult = mappedList.takeIf { it.isNotEmpty() }
                if (finalResult != null) {
                    (owner as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(finalResult)
                }
            }
        }
    }
}
