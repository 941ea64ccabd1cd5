/*
 * Carries the boolean result of the updateFcmToken operation as OperationData. Equality compares
 * the flags, and the hash is 1231 for true and 1237 for false, as Boolean.hashCode gives.
 */
package app.graphql;

import app.graphql.api.OperationData;

public final class UpdateFcmTokenData implements OperationData {

	public final boolean updateFcmToken;

	public UpdateFcmTokenData(boolean updateFcmToken) {
		this.updateFcmToken = updateFcmToken;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UpdateFcmTokenData)) {
			return false;
		}
		if (this.updateFcmToken == ((UpdateFcmTokenData) obj).updateFcmToken) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		return this.updateFcmToken ? 1231 : 1237;
	}

	public String toString() {
		return "Data(updateFcmToken=" + this.updateFcmToken + ")";
	}
}
