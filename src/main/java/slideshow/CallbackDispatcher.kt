/*
 * Adapts a stored two-argument target into a one-argument function. The constructor fixes the
 * target, its first argument and a kind code, and invoke supplies the second argument from the
 * caller. Kind 0 forwards a product and a QuantityValidationResult; any other kind calls
 * overrideConflict on a NonReportingOverrideStrategy.
 */
package slideshow

import com.app.core.models.QuantityValidationResult
import com.app.ui.models.product.AppProduct
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy

class CallbackDispatcher(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val result = value as QuantityValidationResult
                (target as (AppProduct, QuantityValidationResult) -> Unit).invoke(argument as AppProduct,
                    result
                )
            }

            else -> {
                val signature = value as CallableMemberDescriptor
                (target as NonReportingOverrideStrategy).overrideConflict(
                    argument as CallableMemberDescriptor,
                    signature
                )
            }
        }
    }
}
