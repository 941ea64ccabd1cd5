/*
 * Checked exception that carries only a message.
 */
package types;

public final class TypeResolutionException extends Exception {
    public TypeResolutionException(String message) {
        super(message);
    }
}
