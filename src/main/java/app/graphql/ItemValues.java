/*
 * Holds an item's id, name and list of values, and two instances are equal only when all three
 * match. Id and name must be non-null, because equals calls methods on them.
 */
package app.graphql;

import com.google.protobuf.Q2_2;
import java.util.ArrayList;
import hashing.HashUtils;

public final class ItemValues {

	public final String id;
	public final String name;
	public final ArrayList values;

	public ItemValues(String id, String name, ArrayList values) {
		this.id = id;
		this.name = name;
		this.values = values;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof ItemValues)) {
				ItemValues itemFields = (ItemValues) obj;
				if (this.id.equals(itemFields.id) && this.name.equals(itemFields.name)
						&& this.values.equals(itemFields.values)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		// The id hash times 31, the constant 31 and the name go to HashUtils.combine, and the
		// values list hash is added to whatever it returns.
		return this.values.hashCode() + HashUtils.combine(this.id.hashCode() * 31, 31, this.name);
	}

	public String toString() {
		return Q2_2.n(")", new StringBuilder("Item(id=").append(this.id).append(", name=")
				.append(this.name).append(", values="), this.values);
	}
}
