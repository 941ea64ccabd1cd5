/*
 * Implements one FlowCollector whose emit switches on the integer kind, each kind being a separate
 * handler that casts value, owner and sink to the types it expects. Kind 1 and the default branch
 * pass a converted value on through owner as another FlowCollector, while the other kinds change
 * state held in owner, and several use sink as the CoroutineScope for follow-up work. A cast that
 * does not fit the kind throws ClassCastException during emit, so the constructor arguments must
 * match the kind.
 */
package app.voucher

import com.app.core.models.toModel
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch

/**
 * Collector whose behaviour is chosen by [kind]; [owner] and [sink] hold the objects that kind works with.
 */
class FlowCollectorRest(
    val kind: Int,
    val owner: Any?,
    val sink: Any?
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 5 have their own branches; every other number falls to the else branch, which
        // expects value to be a Set of names.
        when (kind) {
            // Kind 5 only forwards the cart event to owner, with sink passed as the request
            // holder.
            5 -> {
                val cartEvent = value as app.work.constraints.CartEvent
                val requestHolder = sink as app.dispatch4.ScopedRequestHolder
                val cartEventHandler = owner as app.work.constraints.CartEventHandler
                cartEventHandler.onEvent(requestHolder, cartEvent)
            }
            1 -> {
                val userDto = value as app.user.UserDto
                (sink as app.garvorio.UserRepository).dataSource.preferences.put("delivery-area-source-code", "TODO")
                // The DTO is converted with toModel and sent on through owner, so emit suspends
                // until that collector returns.
                val appUser = toModel(userDto)
                (owner as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(appUser)
            }
            2 -> {
                val timeUtils2 = value as app.time.TimeUtils
                val timeUtils2Render = timeUtils2.rawValue
                val animatedFloat = owner as app.animation.AnimatedFloat
                val startValue = (animatedFloat.current() as app.time.TimeUtils).rawValue
                
                // A coroutine is launched only when both raw values pass b_2.C and
                // TimeUtils.partOf gives different results for them; otherwise the new value is
                // written straight into the AnimatedFloat.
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
                    // The painter pool is built from the anchor on the first GiftCardEvent and
                    // cached on the state, so later events reuse it.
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
                    
                    painter.begin(value, currentState.layerBounds, scaleFontSize, density, mapSizePx, zoom, widgetConfig)
                    // The painter is published only after begin has received the current font
                    // size, density, map size, zoom and widget config.
                    currentState.activePainter.value = painter
                } else if (value is CodeVerificationViewModel) {
                    val countryCode = value.giftCardEvent
                    // Both verification events end the active painter if there is one, and a null
                    // activePainter makes them a no-op.
                    val mapRenderer = currentState.activePainter.value as app.map.MapPainter?
                    mapRenderer?.end()
                } else if (value is CodeVerificationReset) {
                    val vatReset = value.giftCardEvent
                    val mapRenderer2 = currentState.activePainter.value as app.map.MapPainter?
                    mapRenderer2?.end()
                } else {
                    val reducer = sink as kotlinx.coroutines.CoroutineScope
                    // Any other value must be a VoucherInfo, which the fallbackHandler handles in
                    // sink's scope.
                    currentState.fallbackHandler.handle(value as VoucherInfo, reducer)
                }
            }
            4 -> {
                val currentZoomState = owner as app.map.MapViewModel
                if (value is CheckoutEvent2) {
                    // Until the view model is attached, checkout events are queued in
                    // pendingEvents instead of being handled.
                    if (currentZoomState.isAttached) {
                        currentZoomState.handleCheckout(value)
                    } else {
                        currentZoomState.pendingEvents.add(value)
                    }
                } else {
                    var storeState = currentZoomState.searchStore
                    // The store is built once, after LifecycleRegistry.invalidate is called on the
                    // view model, and is then cached in searchStore.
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
                if (value is ToolbarBehaviour) {
                    activeItems.add(value)
                } else if (value is GiftCardCommon) {
                    activeItems.remove(value.origin)
                }
                // Adding two ToolbarBehaviour items and then removing the first through a
                // GiftCardCommon leaves one entry, so the value stays true until the list is
                // empty.
                pressedState.value = activeItems.isNotEmpty()
            }
            else -> {
                val incomingNames = value as Set<String>
                val selectedSupportedNames = sink as Array<String>
                // Selected names are kept, not incoming ones: with sink [a, b] and two incoming
                // names that both match a, flatMap yields [a, a] and toSet gives {a}.
                val matches = selectedSupportedNames.flatMap { selectedName ->
                    incomingNames.filter { nameToMatch ->
                        app.text.StringUtils2.matches(selectedName, nameToMatch, true)
                    }.map { selectedName }
                }
                val mappedList = matches.toSet()
                val finalResult = mappedList.takeIf { it.isNotEmpty() }
                // An empty match set is never emitted.
                if (finalResult != null) {
                    (owner as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(finalResult)
                }
            }
        }
    }
}
