/*
 * Looks up a value by its function-holder key.
 */
package app.functional;

public abstract interface KeyedValueProvider {
    Object lookup(FunctionHolder key);
}
