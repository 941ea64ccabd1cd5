/*
 * Tests whether an unwrapped type is a captured type by checking its constructor's class, and can
 * be passed anywhere a plain function value is expected.
 */
package reflect.types

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object CapturedTypePredicate : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        return type.constructor is CapturedTypeConstructor
    }
}
