/*
 * Immutable value holding a first-order incentive's point amount and on/off flag, with equality,
 * hashing and text built from both fields.
 */
package app.pricing;

public final class FirstOrderIncentive {
	public final int incentivePoints;
	public final boolean enabled;

	public FirstOrderIncentive(int incentivePoints, boolean enabled) {
		this.incentivePoints = incentivePoints;
		this.enabled = enabled;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof FirstOrderIncentive)) return false;
		FirstOrderIncentive other = (FirstOrderIncentive)obj;
		if (this.incentivePoints != other.incentivePoints) return false;
		if (enabled != other.enabled) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Hash is 31 times the points plus 1231 or 1237 for the flag, the constants
		// Boolean.hashCode uses; for example, 10 points enabled gives 310 + 1231 = 1541.
		int hash = incentivePoints;
		hash *= 31;
		if (enabled) {
			hash += 1231;
		} else {
			hash += 1237;
		}
		return hash;
	}

	@Override
	public final String toString() {
		return "FirstOrderIncentive(incentivePoints=" + incentivePoints + ", isEnabled=" + enabled + ")";
	}
}
