/*
 * Decides whether the formula of a given mask number selects position (i, j). Numbers 1 to 7 have
 * their own formulas, and any other number uses the default one. For example, mask 1 at (2, 3)
 * gives 5, which is odd, so the result is false.
 */
package app.qr.decode;

public abstract class DataMaskPatterns {
    public static final int[] ERROR_CORRECTION_ORDER = {2, 1, 4, 3};

    public static boolean isMaskBitSet(int mask, int i, int j) {
        switch (mask) {
            case 1:
                return ((i + j) & 1) == 0;
            case 2:
                return (i & 1) == 0;
            case 3:
                return j % 3 == 0;
            case 4:
                return (i + j) % 3 == 0;
            case 5:
                return (((i / 2) + (j / 3)) & 1) == 0;
            case 6:
                return (i * j) % 6 == 0;
            case 7:
                return (i * j) % 6 < 3;
            default:
                return (((i * j) % 3 + (i + j)) & 1) == 0;
        }
    }
}
