/*
 * Immutable value pairing a point count with the value it exchanges for, compared, hashed and
 * printed field by field.
 */
package app.pricing;

public final class PointsExchangeRate {
	public final int points;
	public final int value;

	public PointsExchangeRate(int points, int value) {
		this.points = points;
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof PointsExchangeRate)) return false;
		PointsExchangeRate other = (PointsExchangeRate)obj;
		if (this.points != other.points) return false;
		if (value != other.value) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Hash is 31 times points plus value, wrapping on int overflow; for example, points 100
		// and value 5 give 3100 + 5 = 3105.
		int hash = this.points;
		hash *= 31;
		int v = this.value;
		hash += v;
		return hash;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("PointsExchangeRate(points=");
		int i = this.points;
		sb.append(i);
		sb.append(", value=");
		int value = this.value;
		sb.append(value);
		sb.append(")");
		return sb.toString();
	}
}
