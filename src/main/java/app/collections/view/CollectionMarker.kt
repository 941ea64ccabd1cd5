/*
 * Joins ListMarker and Collection into one covariant read-only list type.
 */
package app.collections.view

interface CollectionMarker<out T> : ListMarker<T>, Collection<T>
