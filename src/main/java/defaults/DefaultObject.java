/*
 * An empty final class with no members or behaviour.
 */
package defaults;

public final class DefaultObject {
}
