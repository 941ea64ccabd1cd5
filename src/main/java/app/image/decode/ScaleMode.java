/*
 * Wraps an int code. FIT holds 0 and FILL holds 1, and the public constructor also accepts any
 * other value.
 */
package app.image.decode;

public final class ScaleMode {
    public static final ScaleMode FIT = new ScaleMode(0);
    public static final ScaleMode FILL = new ScaleMode(1);
    public final int value;

    public ScaleMode(int value) {
        this.value = value;
    }
}
