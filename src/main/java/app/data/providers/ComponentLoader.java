/*
 * An empty final class with no members or behavior.
 */
package app.data.providers;

public final class ComponentLoader {}
