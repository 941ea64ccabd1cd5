/*
 * Outcome implementation that carries no data.
 */
package app.result2;

public final class EmptyState implements Outcome {
}
