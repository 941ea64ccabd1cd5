package app.data.providers;

/**
 * An empty final class with no fields or methods of its own.
 */
public final class ProviderMarker {}
