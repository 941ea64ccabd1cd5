/*
 * Minimal optional container in which a null value means empty. get throws NoSuchElementException
 * when the container is empty, while getOrNull returns the stored value, possibly null.
 */
package app.compare4;

import java.util.NoSuchElementException;

public final class Optional<T> {
    public final Object value;

    public Optional(Object value) {
        this.value = value;
    }

    public final T get() {
        if (!isEmpty()) {
            // Unchecked cast: a value of the wrong type only fails where the caller uses the
            // result.
            return (T) this.value;
        }
        throw new NoSuchElementException("No value present");
    }

    public final T getOrNull() {
        return (T) this.value;
    }

    public final boolean isEmpty() {
        return this.value == null;
    }
}
