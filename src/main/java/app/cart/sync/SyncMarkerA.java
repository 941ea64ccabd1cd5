/*
 * Declares an empty final class with no fields or methods.
 */
package app.cart.sync;

public final class SyncMarkerA {
}
