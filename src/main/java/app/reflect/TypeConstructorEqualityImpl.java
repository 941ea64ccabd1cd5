/*
 * Type constructor equality check for the Kotlin type checker. It rejects a null argument with an
 * IllegalArgumentException and otherwise returns whatever the first constructor's own equals
 * reports.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public final class TypeConstructorEqualityImpl implements KotlinTypeChecker.TypeConstructorEquality {

    /**
     * Always throws. An index of 1 names parameter "b" in the message, and any other value names
     * "a".
     */
    public static void throwIllegalArgument(final int i) {
        final Object[] objArr = new Object[3];
        if (i != 1) {
            objArr[0] = "a";
        } else {
            objArr[0] = "b";
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        objArr[2] = "equals";
        final String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(format);
    }

    @Override
    public final boolean equals(final TypeConstructor a, final TypeConstructor b) {
        if (a == null) {
            throwIllegalArgument(0);
            // Never reached, because the helper always throws; it ends the branch so that no
            // return value is needed on this path.
            throw null;
        } else if (b == null) {
            throwIllegalArgument(1);
            throw null;
        } else {
            // The result is exactly a.equals(b), so any rule that equals applies carries over
            // unchanged.
            return a.equals(b);
        }
    }

}
