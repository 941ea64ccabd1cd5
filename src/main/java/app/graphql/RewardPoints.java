/*
 * Wraps a double point balance, compared with Double.compare so NaN equals NaN and 0.0 differs
 * from -0.0.
 */
package app.graphql;

import text.ToStringHelper;

public final class RewardPoints {
	public final double points;

	public RewardPoints(double points) {
		this.points = points;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RewardPoints)) {
			return false;
		}
		if (Double.compare(this.points, ((RewardPoints) obj).points) == 0) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		long doubleToLongBits = Double.doubleToLongBits(this.points);
		// The same value as Double.hashCode, so 1.0 points hash to 1072693248, matching the
		// bit-level equality.
		return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
	}

	public String toString() {
		return ToStringHelper.appendDoubleAndClose(
				new StringBuilder("Reward_points(points="), this.points, ")");
	}
}
