/*
 * Outcome implementation constructed from an Exception; it declares no fields.
 */
package app.result2;

public final class Failure implements Outcome {
    public Failure(Exception exc) {}
}
