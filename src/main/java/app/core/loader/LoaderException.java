/*
 * Checked exception that carries a message and, through the second constructor, the underlying
 * cause as well.
 */
package app.core.loader;

public final class LoaderException extends Exception {
    public LoaderException(String message) {
        super(message);
    }

    public LoaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
