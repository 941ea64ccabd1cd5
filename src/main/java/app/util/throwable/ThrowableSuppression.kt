/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, when the object is first
 * initialized, and keeps it in addSuppressedMethod. The lookup scans Throwable's public methods
 * and takes the first one named addSuppressed that has exactly one parameter of type Throwable.
 */
package app.util.throwable

import java.lang.reflect.Method

internal object ThrowableSuppression {

    // Throwable.addSuppressed(Throwable), or null when the runtime lacks it
    @JvmField
    val addSuppressedMethod: Method?

    init {
        var foundAddSuppressed: Method? = null
        val methods = Throwable::class.java.methods
        for (method in methods) {
            if (method.name == "addSuppressed") {
                val paramTypes = method.parameterTypes
                // An overload with any other parameter count yields null here and is skipped.
                val singleParamType = if (paramTypes.size == 1) paramTypes[0] else null
                if (singleParamType == Throwable::class.java) {
                    foundAddSuppressed = method
                    break
                }
            }
        }
        addSuppressedMethod = foundAddSuppressed
        for (method in methods) {
            if (method.name == "getSuppressed") {
                break
            }
        }
    }
}
