/*
 * Immutable record of a time, a substitution id and a product count; the constructor takes time as
 * its last argument.
 */
package app.substitution.nav;

public final class SubstitutionNoticeData {
    public final long time;
    public final int subId;
    public final int numberOfProducts;

    public SubstitutionNoticeData(int subId, int numberOfProducts, long time) {
        this.time = time;
        this.subId = subId;
        this.numberOfProducts = numberOfProducts;
    }
}
