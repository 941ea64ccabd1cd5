/*
 * Wraps a mutable integer count, and its equality, hash and text form all follow that count.
 */
package app.metrics;


public final class DeltaCounter {
    /**
     * This field is public and writable, and equals and hashCode both read it, so changing it
     * while the object is a key in a hash-based set or map breaks lookup of that entry.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DeltaCounter)) {
            return false;
        }

        DeltaCounter deltaCounter = (DeltaCounter) obj;
        return count == deltaCounter.count;
    }

    @Override
    public final int hashCode() {
        return count;
    }

    @Override
    public final String toString() {
        return "DeltaCounter(count=" + count + ')';
    }
}
