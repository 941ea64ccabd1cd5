/*
 * Adapts many unrelated method references to one Function1 by switching on the kind fixed at
 * construction, then casting the stored receiver and the single argument to the types that kind
 * expects. Most kinds forward an event to a view model's handler or append it to a tracker's list
 * and yield Unit. A few kinds do real work inline: a Compose-to-Android focus search, building an
 * HTTP client with timeouts, turning hardware key events into text edits, notifying table
 * observers, and toggling a sort option. If a kind is paired with the wrong receiver or argument
 * type, the cast fails with a ClassCastException.
 */
package app.dispatch2

import aboutplus.AboutPlusEvent
import aboutplus.AboutPlusViewModel
import analytics.AnalyticsEvent
import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import app.ui.brandoffers.BrandsEvent
import cart.EditCartEvent
import app.cart.actions2.EditCartViewModel
import com.app.features.filter.FiltersViewModel
import commands.CommandLists
import app.orderconfirmation.OrderConfirmationViewModel
import engine.HttpEngine
import filter.SortSelection
import app.filter.UISortOption
import androidx.compose.ui.focus.FocusDirection
import focus.FocusInterop
import giftcard.GiftCardEvent
import giftcard.GiftCardViewModel
import graphics.RectConversions
import http.Client
import okhttp3.Dispatcher
import httputil.Durations
import androidx.compose.ui.text.input.CommitTextCommand
import input.TextValue
import invalidation.ObserverWrapper
import invalidation.TableObserverRegistry
import io.ktor.utils.io.k_2
import java.util.concurrent.TimeUnit
import keyinput.ComposeKeyEvent
import keys.KeyEvents
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import app.loyalty.LoyaltyEvent
import app.loyalty.LoyaltyViewModel
import orders.OrderConfirmationEvent
import app.cart.review.AnimationInfo as ReviewAdditionalItemsEvent
import app.cart.review.ReviewAdditionalItemsViewModel
import app.giftcards.reviewandpay.ReviewAndPayEvent
import reviewandpay.ReviewAndPayViewModel
import selection.PreparedSelection
import sendgiftcard.SendEvent
import sendgiftcard.SendGiftCardViewModel
import app.ui.util2.SharedHelpers
import source.SuspendingSource
import textfield.KeyCommandAction
import textfield.KeyInputHandler
import textmodel.TextRanges
import thankyou.ThankYouEvent
import app.giftcards.models.ThankYouViewModel
import timeout.TimeoutSettings
import tracking.AnalyticsTracker

/**
 * The superclass keeps arity, receiver, owner, name, signature and flags; only kind is added here,
 * and it alone selects the branch in invoke, so it must match the receiver passed in.
 */
class DispatchFunction1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Branches that compute a value return it directly; every other branch falls through to the
     * final return of Unit.
     */
    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> (receiver as BrandsViewModel).handleEvent(event as BrandsEvent)
            1 -> (receiver as ReviewAndPayViewModel).handleEvent(event as ReviewAndPayEvent)
            // The await result is returned unchanged instead of Unit.
            2 -> return SuspendingSource.await(receiver as SuspendingSource, event as Continuation<Any?>)
            3 -> {
                val callback = event as Function0<*>
                val listeners = (receiver as AndroidComposeView).D0
                // The contains check means registering the same callback twice adds it only once.
                if (!listeners.contains(callback)) {
                    listeners.add(callback)
                }
            }
            4 -> {
                val direction = (event as FocusDirection).value
                val view = receiver as AndroidComposeView
                var moved = false
                // Directions 7 and 8 are not handled here
                if (direction != 7 && direction != 8) {
                    // Translation throws for any direction with no Android equivalent rather than
                    // searching with an invalid one.
                    val androidDirection = FocusInterop.toAndroidDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val bounds = view.y()
                    // When bounds are available, the search starts from that rectangle; when the
                    // call returns null, it starts from whichever view currently holds Android
                    // focus.
                    val rect: Rect? = if (bounds != null) RectConversions.toAndroidRect(bounds) else null
                    val finder = FocusFinder.getInstance()
                    val next: View? = if (rect == null) {
                        finder.findNextFocus(view, view.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(view, rect, androidDirection)
                    }
                    if (next != null) {
                        // The result is true only if a next view exists and the interop focus
                        // request succeeds; otherwise false is returned.
                        moved = FocusInterop.requestInteropFocus(next, androidDirection, rect)
                    }
                }
                return moved
            }
            5 -> (receiver as SendGiftCardViewModel).handleEvent(event as SendEvent)
            6 -> (receiver as SendGiftCardViewModel).handleEvent(event as SendEvent)
            7 -> {
                val settings = event as TimeoutSettings?
                val config = (receiver as HttpEngine).config
                // Each client starts from the shared prototype's builder but gets its own
                // Dispatcher. The engine's configure block then runs before the timeouts are
                // applied, so timeouts set below override any set in that block.
                val builder = (HttpEngine.clientPrototype.value as Client).newBuilder()
                builder.dispatcher = Dispatcher()
                config.configure.invoke(builder)
                // With null settings, the client keeps whatever timeouts the prototype and the
                // configure block gave it. Each timeout is also skipped on its own when its field
                // is null.
                if (settings != null) {
                    // Long.MAX_VALUE means no timeout, which the client expresses as 0
                    val connect = settings.connectTimeoutMillis
                    if (connect != null) {
                        val millis = connect.toLong()
                        builder.connectTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    }
                    val socket = settings.socketTimeoutMillis
                    if (socket != null) {
                        val millis = socket.toLong()
                        val timeout = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.readTimeout(timeout, TimeUnit.MILLISECONDS)
                        // The socket timeout drives both read and write; e.g. 30000 sets both to
                        // 30000 ms, and Long.MAX_VALUE sets both to 0.
                        builder.writeTimeoutMillis = Durations.checkDuration(timeout, TimeUnit.MILLISECONDS)
                    }
                }
                return Client(builder)
            }
            8 -> {
                val keyEvent = (event as ComposeKeyEvent).nativeKeyEvent
                val handler = receiver as KeyInputHandler
                var consumed = false
                val commit: CommitTextCommand?
                if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val combiner = handler.deadKeyCombiner
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // A dead key: remember the accent and combine it with the next character
                        combiner.deadChar = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val deadChar = combiner.deadChar
                        if (deadChar != null) {
                            combiner.deadChar = null
                            // getDeadChar returns 0 when the pending accent cannot combine with
                            // this character; in that case the plain character is committed and
                            // the accent, already cleared, is dropped.
                            val combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                            codePoint = if (combined == 0) unicodeChar else combined
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commit = if (codePoint != null) {
                        // The code point becomes a one- or two-char string, committed with new
                        // cursor position 1, which places the cursor after the inserted text.
                        CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    commit = null
                }
                val selectionState = handler.selectionState
                val editable = handler.editable
                // A commit on a non-editable field leaves consumed false, and because the else
                // branch is skipped it is not mapped to a command either.
                if (commit != null) {
                    if (editable) {
                        handler.apply(CommandLists.of(commit))
                        selectionState.cachedOffset = null
                        consumed = true
                    }
                } else if (KeyEvents.type(keyEvent) == 2) {
                    val command = handler.keyMapping.map(keyEvent)
                    if (command != 0) {
                        // Commands 18-25 and 44-48 change the text and need an editable field
                        val editsText = when (command) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        // Navigation-style commands run on any field; text-changing commands are
                        // dropped when the field is not editable, which leaves consumed false.
                        if (!editsText || editable) {
                            val handled = Ref.BooleanRef()
                            // The flag starts true, so the key counts as consumed unless the
                            // action clears it.
                            handled.element = true
                            val action = KeyCommandAction(command, handler, handled)
                            val layout = handler.state.layoutResult()
                            val value = handler.value
                            val selection = PreparedSelection(value, handler.offsetMapping, layout, selectionState)
                            action.invoke(selection)
                            val edited = selection.annotatedString
                            // onValueChange fires only when the selection range or the text
                            // differs from the current value, so commands that change nothing send
                            // no update.
                            if (!TextRanges.sameRange(selection.selection, value.selection) || edited != value.text) {
                                handler.onValueChange.invoke(TextValue.copyWith(value, edited, selection.selection, 4))
                            }
                            // The undo snapshot flag is set after every executed command, whether
                            // or not the value changed.
                            handler.undoManager?.forceNextSnapshot = true
                            consumed = handled.element
                        }
                    }
                }
                return consumed
            }
            9 -> (receiver as ThankYouViewModel).handleEvent(event as ThankYouEvent)
            // Kinds 10 and 20 both append the event to the tracker's list without further
            // processing.
            10 -> (receiver as AnalyticsTracker).events.add(event as AnalyticsEvent)
            11 -> (receiver as LoyaltyViewModel).handleEvent(event as LoyaltyEvent)
            12 -> (receiver as AboutPlusViewModel).onEvent(event as AboutPlusEvent)
            13 -> (receiver as OrderConfirmationViewModel).handleEvent(event as OrderConfirmationEvent)
            14 -> return (receiver as k_2).i(event as Continuation<Any?>)
            15 -> (receiver as ReviewAdditionalItemsViewModel).handleEvent(event as ReviewAdditionalItemsEvent)
            16 -> (receiver as EditCartViewModel).handleEvent(event as EditCartEvent)
            17 -> {
                // Notifies every observer whose tables are among the invalidated ids
                val tableIds = event as Set<Int>
                val registry = receiver as TableObserverRegistry
                val lock = registry.lock
                lock.lock()
                val wrappers: List<ObserverWrapper>
                try {
                    // The lock is held only while copying the observers into a list. Callbacks
                    // therefore run after it is released, over that snapshot, so observers added
                    // or removed meanwhile do not affect this pass.
                    wrappers = registry.observers.values.toList()
                } finally {
                    lock.unlock()
                }
                for (wrapper in wrappers) {
                    val ids = wrapper.tableIds
                    val invalidated: Set<String> = when (ids.size) {
                        0 -> emptySet()
                        // A single-table observer reuses its prebuilt set instead of allocating a
                        // new one.
                        1 -> if (tableIds.contains(ids[0])) wrapper.singleTableSet else emptySet()
                        else -> buildSet {
                            // The wrapper's ids and names are parallel by index; e.g. ids [3, 7]
                            // with invalidated set {7} passes a set holding only tableNames[1].
                            ids.forEachIndexed { index, id ->
                                if (tableIds.contains(id)) {
                                    add(wrapper.tableNames[index])
                                }
                            }
                        }
                    }
                    // Observers with no matching table are not called at all.
                    if (invalidated.isNotEmpty()) {
                        wrapper.observer.onInvalidated(invalidated)
                    }
                }
            }
            18 -> {
                val option = event as UISortOption
                val viewModel = receiver as FiltersViewModel
                val filters = viewModel.currentFilters()
                val sort = filters.sort
                // The match is by id, so an equal-id option instance also clears the selection;
                // any other id makes option the new selection.
                val selectedId = filters.sort.selectedId
                // Selecting the already selected option clears it
                viewModel.updateFilters(
                    filters.copy(
                        sort = SortSelection.copyWith(sort, null, null, if (option.id == selectedId) null else option, 7)
                    )
                )
            }
            19 -> (receiver as GiftCardViewModel).handleEvent(event as GiftCardEvent)
            20 -> (receiver as AnalyticsTracker).events.add(event as AnalyticsEvent)
            else -> (receiver as SharedHelpers).onError(event as Throwable?)
        }
        return Unit
    }
}
