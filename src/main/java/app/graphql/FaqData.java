/*
 * Bundles FAQ categories and FAQ entries as one OperationData result. Equals requires both lists
 * to match element by element, and hashCode combines them in the same order, so both lists must be
 * non-null.
 */
package app.graphql;

import app.graphql.api.OperationData;
import com.google.protobuf.Q2_2;
import java.util.ArrayList;

public final class FaqData implements OperationData {

	public final ArrayList faqCategories;
	public final ArrayList faqs;

	public FaqData(ArrayList faqCategories, ArrayList faqs) {
		this.faqCategories = faqCategories;
		this.faqs = faqs;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof FaqData)) {
				FaqData faqData = (FaqData) obj;
				if (this.faqCategories.equals(faqData.faqCategories) && this.faqs.equals(faqData.faqs)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Example: two empty lists, each hashing to 1, give 1 * 31 + 1 = 32.
		return this.faqs.hashCode() + (this.faqCategories.hashCode() * 31);
	}

	public String toString() {
		return Q2_2.n(")", new StringBuilder("Data(faqCategories=")
				.append(this.faqCategories).append(", faqs="), this.faqs);
	}
}
