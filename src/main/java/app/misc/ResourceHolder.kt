package app.misc

import com.app.TheApp
import app.logging.Logger2
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shared implementation behind several small callbacks and holders; [kind] selects
 * which behaviour an instance provides and [target] holds the object it works on.
 */
class ResourceHolder : Consumer<Any> {

    @JvmField
    var kind: Int

    @JvmField
    var target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun accept(value: Any) {
        when (kind) {
            2 -> {
                val error = value as Throwable
                // Only Ke.f_2 errors with a message are reported, and their cause is recorded
                // separately.
                if (error is UndeliverableException) {
                    val message = error.message
                    if (message != null) {
                        val crashReporter = (target as TheApp).crashReporter as Lazy<Logger2>
                        crashReporter.value.log("undeliverable-exception", message)
                        val cause = error.cause
                        if (cause != null) {
                            crashReporter.value.recordException(cause)
                        }
                    }
                }
            }
        }
    }
}
