/*
 * Immutable pair of a sample size and a cache flag. DEFAULT uses sample size 0 with caching off.
 */
package app.image.decode;

public final class DecodeOptions {
    public static final DecodeOptions DEFAULT = new DecodeOptions(0, false);
    public final boolean cacheEnabled;
    public final int sampleSize;

    public DecodeOptions(int sampleSize, boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        this.sampleSize = sampleSize;
    }
}
