/*
 * Enumerates the two billing kinds, each carrying the string BillingReflector passes to its
 * reflective billing calls.
 */
package app.billing;

public enum BillingType {
    INAPP("inapp"),
    SUBS("subs");

    public final String apiName;

    BillingType(String apiName) {
        this.apiName = apiName;
    }
}
