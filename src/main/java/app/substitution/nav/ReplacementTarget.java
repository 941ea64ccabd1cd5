/*
 * Immutable pair of a substitution id and a skipToReview flag, both set once at construction.
 */
package app.substitution.nav;

public final class ReplacementTarget {
    public final int subId;
    public final boolean skipToReview;

    public ReplacementTarget(int subId, boolean skipToReview) {
        this.subId = subId;
        this.skipToReview = skipToReview;
    }
}
