/*
 * Holds the replacement and suggestion lists for a substitution item and derives equality and hash
 * from both. The roles matter: the same two lists passed in swapped positions form an unequal
 * object unless the lists themselves are equal.
 */
package app.graphql;

import com.google.protobuf.Q2_2;
import java.util.ArrayList;

public final class CustomerSubstitutionItemById {

	public final ArrayList replacements;
	public final ArrayList suggestions;

	public CustomerSubstitutionItemById(ArrayList replacements, ArrayList suggestions) {
		this.replacements = replacements;
		this.suggestions = suggestions;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof CustomerSubstitutionItemById)) {
				CustomerSubstitutionItemById customerSubstitutionItemById = (CustomerSubstitutionItemById) obj;
				if (this.replacements.equals(customerSubstitutionItemById.replacements)
						&& this.suggestions.equals(customerSubstitutionItemById.suggestions)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Example: empty replacements and empty suggestions each hash to 1, giving 1 * 31 + 1 =
		// 32.
		return this.suggestions.hashCode() + (this.replacements.hashCode() * 31);
	}

	public String toString() {
		return Q2_2.n(")",
				new StringBuilder("CustomerSubstitutionItemById(replacements=")
						.append(this.replacements).append(", suggestions="),
				this.suggestions);
	}
}
