package app.lambdas

import com.app.features.checkout.CheckoutViewModel
import com.app.features.checkout.models.AppTempCheckoutData
import io.ktor.http.content.OutgoingContent as OutgoingBody
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext

/**
 * Single Function0 that dispatches on kind. first and second are cast per branch, so pairing a
 * kind with the wrong argument types fails with ClassCastException only when invoke runs.
 * The other kinds wait in SwitchedFunction0Rest until the classes they use join the build.
 */
class SwitchedFunction0(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        // Branches that only trigger an effect return Unit. The others return whatever their call
        // produces.
        val result: Any? = when (kind) {
            0 -> GlobalScope.writer(first as CoroutineContext, false, ChannelCopySuspend(second as OutgoingBody)).channel
            5 -> {
                (first as CheckoutViewModel).loadCheckoutData(second as AppTempCheckoutData)
                Unit
            }
            else -> throw IllegalArgumentException()
        }
        return result
    }
}
