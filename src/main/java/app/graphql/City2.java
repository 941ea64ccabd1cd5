/*
 * Holds a city's available districts list, and equality and hash are reduced to that one list,
 * which must be non-null.
 */
package app.graphql;

import com.google.protobuf.Q2_2;
import java.util.ArrayList;

public final class City2 {

	public final ArrayList availableDistricts;

	/**
	 * The caller's list is stored directly, so changing it afterwards changes this object's hash.
	 */
	public City2(ArrayList availableDistricts) {
		this.availableDistricts = availableDistricts;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof City2)) {
				if (this.availableDistricts.equals(((City2) obj).availableDistricts)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		return this.availableDistricts.hashCode();
	}

	public String toString() {
		return Q2_2.n(")",
				new StringBuilder("City(available_districts="), this.availableDistricts);
	}
}
