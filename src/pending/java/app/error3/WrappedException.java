package app.error3;

import o.D_2;

public final class WrappedException extends ServiceException {
    public WrappedException(String str, Throwable th) {
        // The cause is forwarded only when D_2.H(th) is true; otherwise the exception is built
        // with a null cause.
        super(str, !D_2.H(th) ? null : th);
    }
}
