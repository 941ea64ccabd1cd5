/*
 * Marks a MutableList under its own interface name, invariant in T.
 */
package app.collections.view

interface MutableListMarker<T> : MutableList<T>
