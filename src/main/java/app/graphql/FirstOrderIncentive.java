/*
 * Holds an incentive point amount and an enabled flag. Points are compared with Double.compare, so
 * NaN matches NaN while 0.0 and -0.0 differ.
 */
package app.graphql;

public final class FirstOrderIncentive {

	public final double incentivePoints;

	public final boolean isEnabled;

	public FirstOrderIncentive(double incentivePoints, boolean isEnabled) {
		this.incentivePoints = incentivePoints;
		this.isEnabled = isEnabled;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FirstOrderIncentive)) {
			return false;
		}
		FirstOrderIncentive firstOrderIncentive = (FirstOrderIncentive) obj;
		if (Double.compare(this.incentivePoints, firstOrderIncentive.incentivePoints) == 0
				&& this.isEnabled == firstOrderIncentive.isEnabled) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		long doubleToLongBits = Double.doubleToLongBits(this.incentivePoints);
		// The points hash (Double.hashCode's high-low XOR) is multiplied by 31, and the flag adds
		// 1231 or 1237. For example, 0.0 points with the flag enabled gives 0 * 31 + 1231 = 1231.
		return (this.isEnabled ? 1231 : 1237) + (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31);
	}

	public String toString() {
		return "First_order_incentive(incentive_points=" + this.incentivePoints
				+ ", is_enabled=" + this.isEnabled + ")";
	}
}
