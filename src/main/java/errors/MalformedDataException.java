/*
 * Checked exception that carries only a message, for data judged malformed.
 */
package errors;

public final class MalformedDataException extends Exception {

    public MalformedDataException(String message) {
        super(message);
    }
}
