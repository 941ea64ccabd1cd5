/*
 * Pairs an integer item id with a double quantity. Two instances are equal when the ids match and
 * Double.compare reports the quantities identical.
 */
package app.graphql;

public final class ItemQuantity2 {

	public final int id;
	public final double qty;

	public ItemQuantity2(int id, double qty) {
		this.id = id;
		this.qty = qty;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ItemQuantity2)) {
			return false;
		}
		ItemQuantity2 itemQuantity = (ItemQuantity2) obj;
		if (this.id == itemQuantity.id && Double.compare(this.qty, itemQuantity.qty) == 0) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		int i = this.id * 31;
		long doubleToLongBits = Double.doubleToLongBits(this.qty);
		// Example: id 2 and qty 1.0 give 2 * 31 + 1072693248 (the high-low XOR of 1.0's bits) =
		// 1072693310.
		return i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
	}

	public String toString() {
		return "Item(id=" + this.id + ", qty=" + this.qty + ")";
	}
}
