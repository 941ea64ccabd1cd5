/*
 * Marker interface extending SortOptions, implemented by EmptyState, Failure and Payload.
 */
package app.result2;

public interface Outcome extends SortOptions {
}
