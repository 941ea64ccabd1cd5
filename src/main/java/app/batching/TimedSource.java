/*
 * Exposes a duration and a label, and lets BodySink observers be attached.
 */
package app.batching;

import app.io.BodySink;

public interface TimedSource {

    void addObserver(BodySink wrapper);

    long getDuration();

    String getLabel();

}
