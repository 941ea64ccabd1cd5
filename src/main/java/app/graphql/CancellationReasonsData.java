/*
 * Carries the cancellation reasons list as an OperationData result. Equals and hashCode delegate
 * to the list, so an empty list hashes to 1 and any two empty results are equal.
 */
package app.graphql;

import app.graphql.api.OperationData;
import com.google.protobuf.Q2_2;
import java.util.ArrayList;

public final class CancellationReasonsData implements OperationData {

	public final ArrayList cancellationReasons;

	/**
	 * The list must be non-null, because equals and hashCode call it directly.
	 */
	public CancellationReasonsData(ArrayList cancellationReasons) {
		this.cancellationReasons = cancellationReasons;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof CancellationReasonsData)) {
				if (this.cancellationReasons.equals(((CancellationReasonsData) obj).cancellationReasons)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		return this.cancellationReasons.hashCode();
	}

	public String toString() {
		return Q2_2.n(")", new StringBuilder("Data(cancellationReasons="), this.cancellationReasons);
	}
}
