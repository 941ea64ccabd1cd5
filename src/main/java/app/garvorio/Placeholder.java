/*
 * Declares an empty final class with no members or behavior.
 */
package app.garvorio;

public final class Placeholder {
}
