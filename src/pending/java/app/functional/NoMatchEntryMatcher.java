/*
 * Filter that matches no key, shared through INSTANCE. Because m is always false, a call to u
 * throws.
 */
package app.functional;

import androidx.work.C_2;

public final class NoMatchEntryMatcher extends C_2 {
    public static final NoMatchEntryMatcher INSTANCE = new NoMatchEntryMatcher(2);

    public NoMatchEntryMatcher(int i) {
        super(i);
    }

    @Override
    public boolean m(FunctionHolder key) {
        return false;
    }

    @Override
    public Object u(FunctionHolder key) {
        throw new IllegalStateException("");
    }
}
