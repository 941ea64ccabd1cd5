/*
 * Holds the green-option flag of a cart update. Equality compares the flag, and the hash uses
 * Boolean.hashCode's 1231 for true and 1237 for false.
 */
package app.graphql;

public final class UpdateCartGreenOption {

	public final boolean greenOption;

	public UpdateCartGreenOption(boolean greenOption) {
		this.greenOption = greenOption;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UpdateCartGreenOption)) {
			return false;
		}
		if (this.greenOption == ((UpdateCartGreenOption) obj).greenOption) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		return this.greenOption ? 1231 : 1237;
	}

	public String toString() {
		return "UpdateCartGreenOption(green_option=" + this.greenOption + ")";
	}
}
