/*
 * Holds the suspended state of RegionsViewModel.saveDefaultLocation (resume label, last result,
 * region and city) and re-enters that function with itself on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.onboarding

import com.app.core.models.AppCity
import com.app.core.models.AppRegion
import com.app.features.onboarding.RegionsViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the locals of RegionsViewModel.saveDefaultLocation between suspensions and resumes it.
class SelectionContinuation(
    @JvmField val viewModel: RegionsViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var region: AppRegion? = null

    @JvmField
    var city: AppCity? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit flags a resume, while the remaining bits keep the suspension step.
        label = label or Int.MIN_VALUE
        return RegionsViewModel.saveDefaultLocation(viewModel, this)
    }
}
