/*
 * Checked exception with a message; KeyInfo catches it from ProtocolVersion.fromString.
 */
package app.fido;

public final class InvalidValueException extends Exception {
    public InvalidValueException(String str) {
        super(str);
    }
}
