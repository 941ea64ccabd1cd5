/*
 * Keeps fixed header, footer and item lists next to pending header and footer suppliers. It
 * exposes headers and footers as lazy values that flatten those pending suppliers through
 * ListFlattener.
 */
package app.inject;

import java.util.List;

import kotlin.LazyKt;

import lazy.SafeLazy;

public final class ListsHolder {
    public final List fixedFooters;
    public final List fixedHeaders;
    public final List fixedItems;
    public final SafeLazy footers;
    public final SafeLazy headers;
    public List pendingFooters;
    public List pendingHeaders;

    public ListsHolder(List fixedHeaders, List fixedFooters, List fixedItems, List pendingHeaders, List pendingFooters) {
        this.fixedHeaders = fixedHeaders;
        this.fixedFooters = fixedFooters;
        this.fixedItems = fixedItems;
        this.pendingHeaders = pendingHeaders;
        this.pendingFooters = pendingFooters;
        // Each flattener holds this object and reads and clears its pending fields when evaluated.
        this.headers = new SafeLazy(new ListFlattener(this, 0));
        this.footers = new SafeLazy(new ListFlattener(this, 1));
    }
}
