/*
 * Filter that matches exactly one key, the key of its held entry, and returns that entry's value
 * for that key.
 */
package app.functional;

import androidx.work.C_2;

public final class EntryKeyMatcher extends C_2 {
    public SortOptions entry;

    public EntryKeyMatcher(int i) {
        super(i);
    }

    @Override
    public boolean m(FunctionHolder key) {
        return key == this.entry.getKey();
    }

    @Override
    public Object u(FunctionHolder key) {
        // Asking for any other key fails the check.
        if(!(key == this.entry.getKey())) {
            android.support.v4.media.session.b_2.S("Check failed.");
            throw null;
        }
        return this.entry.getValue();
    }
}
