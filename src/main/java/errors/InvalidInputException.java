/*
 * Checked exception that carries only a message, for input rejected as invalid.
 */
package errors;

public final class InvalidInputException extends Exception {

    public InvalidInputException(String message) {
        super(message);
    }
}
