package app.io;

/**
 * An observer that TimedSource registers; its callers use no member of it.
 */
public interface BodySink {
}
