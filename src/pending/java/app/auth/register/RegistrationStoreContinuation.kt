/*
 * Holds the suspended progress of RegisterViewModel.updateLocation between resumptions: the new
 * location, a job, the last result and a label. On resumption it stores the result, marks label
 * and calls updateLocation again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.auth.register

import com.app.core.models.DefaultLocation
import com.app.features.auth.register.RegisterViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspend state of [RegisterViewModel.updateLocation]. */
class RegistrationStoreContinuation(
    @JvmField val viewModel: RegisterViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var newLocation: DefaultLocation? = null
    @JvmField var job: zg.u0_2? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit lets updateLocation tell a resumption apart from a fresh call.
        this.label = this.label or Int.MIN_VALUE
        return RegisterViewModel.updateLocation(viewModel, null, this)
    }
}
