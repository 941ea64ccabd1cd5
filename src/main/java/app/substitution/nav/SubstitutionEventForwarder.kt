/*
 * Turns one incoming value into a product-replacement event and hands it to the view model through
 * handleEvent. The caseIndex set at construction chooses the event. Indices 0 and 10 treat the
 * value as an AppSubstitutionResult and send OnDataLoaded with currentIndex 0. Every other index,
 * including unlisted ones, treats it as an ErrorInfo and sends OnError. Because the class
 * implements Function1, an instance fits wherever a one-argument callback returning Unit is
 * expected.
 */
package app.substitution.nav

import app.error.ErrorInfo
import com.app.features.substitution.ProductReplacementEvent
import com.app.features.substitution.ProductReplacementViewModel
import com.app.core.models.AppSubstitutionResult
import kotlin.Unit

class SubstitutionEventForwarder(
    private val eventSink: ProductReplacementViewModel,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The argument is cast without a prior type check, so a null or differently typed value
        // for the chosen index throws before any event is sent.
        when (caseIndex) {
            10 -> {
                // Example: with caseIndex 10, a loaded result R produces OnDataLoaded(data = R,
                // currentIndex = 0), and case 0 below builds the identical event.
                val p1_ = p1 as AppSubstitutionResult
                eventSink.handleEvent(
                    ProductReplacementEvent.OnDataLoaded(
                        data = p1_,
                        currentIndex = 0
                    )
                )
                return Unit
            }

            0 -> {
                val p1_ = p1 as AppSubstitutionResult
                eventSink.handleEvent(
                    ProductReplacementEvent.OnDataLoaded(
                        data = p1_,
                        currentIndex = 0
                    )
                )
                return Unit
            }

            // Indices 1 through 9 and the else branch behave alike, so changing the error handling
            // means changing each of these branches together.
            1 -> {
                val p1_ = p1 as ErrorInfo
                eventSink.handleEvent(ProductReplacementEvent.OnError(p1_))
                return Unit
            }

            2 -> {
                val p1_ = p1 as ErrorInfo
                eventSink.handleEvent(ProductReplacementEvent.OnError(p1_))
                return Unit
            }

            3 -> {
                val p1_ = p1 as ErrorInfo
                eventSink.handleEvent(ProductReplacementEvent.OnError(p1_))
                return Unit
            }

            4 -> {
                val p1_ = p1 as ErrorInfo
                eventSink.handleEvent(ProductReplacementEvent.OnError(p1_))
                return Unit
            }

            5 -> {
                val p1_ = p1 as ErrorInfo
                eventSink.handleEvent(ProductReplacementEvent.OnError(p1_))
                return Unit
            }

            6 -> {
                val p1_ = p1 as ErrorInfo
                eventSink.handleEvent(ProductReplacementEvent.OnError(p1_))
                return Unit
            }

            7 -> {
                val p1_ = p1 as ErrorInfo
                eventSink.handleEvent(ProductReplacementEvent.OnError(p1_))
                return Unit
            }

            8 -> {
                val p1_ = p1 as ErrorInfo
                eventSink.handleEvent(ProductReplacementEvent.OnError(p1_))
                return Unit
            }

            9 -> {
                val p1_ = p1 as ErrorInfo
                eventSink.handleEvent(ProductReplacementEvent.OnError(p1_))
                return Unit
            }

            else -> {
                val p1_ = p1 as ErrorInfo
                eventSink.handleEvent(ProductReplacementEvent.OnError(p1_))
                return Unit
            }
        }
    }
}
