/*
 * One-argument callback that passes a non-null Throwable to two k_2 objects, primary first, and
 * always returns Unit. The mode fixed at construction picks how each object receives the
 * Throwable.
 */
package app.coroutines2;

import io.ktor.utils.io.A_2;
import io.ktor.utils.io.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseCallback implements Function1 {

    public final int mode;

    public final k_2 primary;

    public final k_2 secondary;

    public CloseCallback(final k_2 primary, final k_2 secondary, final int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object derivedErrors) {
        // In mode 0, a(th) is called on each object directly; any other mode calls the static
        // A_2.a once for each object.
        switch (mode) {
            case 0:
                final Throwable th = (Throwable) derivedErrors;
                // A null argument means there is no error, so nothing is passed on.
                if (th == null) {
                    return Unit.INSTANCE;
                }
                primary.a(th);
                secondary.a(th);
                return Unit.INSTANCE;
            default:
                final Throwable th2 = (Throwable) derivedErrors;
                if (th2 == null) {
                    return Unit.INSTANCE;
                }
                A_2.a(primary, th2);
                A_2.a(secondary, th2);
                break;
        }
        return Unit.INSTANCE;
    }

}
