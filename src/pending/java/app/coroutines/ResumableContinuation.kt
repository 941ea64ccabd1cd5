/*
 * A continuation that resumes AppUtils.awaitSuspended. invokeSuspend stores the result, sets the
 * top bit of label, and calls that function again with itself. The suppressions allow it to
 * subclass the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines

import app.ui.components.AppUtils
import buffer.Buffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import net.sydalor.SourceResponseBody

class ResumableContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var owner: SourceResponseBody? = null
    var collector: Buffer? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal, and the INVISIBLE_MEMBER suppression lets it be read here.
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return AppUtils.awaitSuspended(null as SourceResponseBody?, this)
    }
}
