/*
 * Size value holding a pixel count and compared by px alone. hashCode returns px itself, so
 * Pixels(10) hashes to 10.
 */
package size;

public final class Pixels implements MySavedCardsViewModel {
    public final int px;

    public Pixels(int i) {
        this.px = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Pixels) {
            return this.px == ((Pixels) obj).px;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        return "Pixels(px=" + this.px + ')';
    }
}
