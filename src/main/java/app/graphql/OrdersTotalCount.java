/*
 * Wraps a total order count. The count itself is the hash, so distinct counts never collide, and
 * equality is a plain int comparison.
 */
package app.graphql;

import hashing.HashUtils;

public final class OrdersTotalCount {

	public final int totalCount;

	public OrdersTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OrdersTotalCount)) {
			return false;
		}
		if (this.totalCount == ((OrdersTotalCount) obj).totalCount) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		return this.totalCount;
	}

	public String toString() {
		return HashUtils.appendTail(this.totalCount, ")",
				new StringBuilder("Orders(total_count="));
	}
}
