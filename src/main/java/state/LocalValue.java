/*
 * Empty final class; Locals holds one shared instance of it as current.
 */
package state;

public final class LocalValue {
}
