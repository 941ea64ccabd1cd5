/*
 * Turns each incoming value into a constraint result and sends it to the sink channel. The result
 * is Matched, wrapping the controller's current value, when the controller matches, and the shared
 * Unmatched instance otherwise.
 */
package app.dispatch3;

import app.work.constraints.ConstraintResult;
import app.work.constraints.Matched;
import app.work.constraints.Unmatched;

import channel.ValueChannel;
import channel.ValueSink;

public final class ValueDispatcher {

    public final ConstraintController source;
    public final ValueSink sink;

    public ValueDispatcher(ConstraintController source, ValueSink sink) {
        this.source = source;
        this.sink = sink;
    }

    public final void dispatch(Object value) {
        ConstraintController src = source;
        // src.get() is read only on a match, so an unmatched value never touches the controller's
        // current value.
        ConstraintResult state = src.matches(value) ? new Matched(src.get()) : Unmatched.instance;
        ((ValueChannel) sink).send(state);
    }
}
