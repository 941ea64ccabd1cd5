/*
 * Exposes one shared plain Object created when the class loads.
 */
package ui;

public final class DefaultValue {
    public static final Object value = new Object();
}
