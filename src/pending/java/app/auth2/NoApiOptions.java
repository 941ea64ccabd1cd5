/*
 * Stateless options object shared through a single INSTANCE. equals accepts any other NoApiOptions
 * whose K_2.n checks all return true. hashCode returns the same fixed array hash for every
 * instance.
 */
package app.auth2;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.K_2;

import java.util.Arrays;

public final class NoApiOptions implements e_2
{
	public static final NoApiOptions INSTANCE;

	static {
		INSTANCE = new NoApiOptions();
	}


	@Override
	public boolean equals(Object other) {
		if(other == this) {
			return true;
		}

		if(!(other instanceof NoApiOptions)) {
			return false;
		}

		((NoApiOptions)other).getClass();
		// Every argument is null, so the result depends only on what K_2.n returns.
		return K_2.n(null, null) && K_2.n(null, null) && K_2.n(null, null) && K_2.n(null, null) && K_2.n(null, null);
	}

	@Override
	public int hashCode() {
		// Every slot holds a constant, so each instance gets the same hash.
		Object[] values = new Object[9];
		values[0] = Boolean.FALSE;
		values[1] = Boolean.FALSE;
		values[2] = null;
		values[3] = Boolean.FALSE;
		values[4] = Boolean.FALSE;
		values[5] = null;
		values[6] = null;
		values[7] = null;
		values[8] = null;
		return Arrays.hashCode(values);
	}
}
