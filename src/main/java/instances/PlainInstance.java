/*
 * Declares an empty final class with no members.
 */
package instances;

public final class PlainInstance {
}
