/*
 * Wraps a RequestId so it can be passed where SortOptions is expected.
 */
package app.ui.animation;

public final class DelegatingHolder implements SortOptions {
    public final RequestId requestId;

    public DelegatingHolder(RequestId requestId) {
        this.requestId = requestId;
    }
}
