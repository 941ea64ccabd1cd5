/*
 * Marks a covariant read-only List under its own interface name.
 */
package app.collections.view

interface ListMarker<out T> : List<T>
