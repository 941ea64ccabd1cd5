/*
 * Holds one ServiceHolder reference, assigned once in the constructor and never changed.
 */
package app.giftcard;

import app.garvorio.ServiceHolder;

public final class HistoryHolder {
    public final ServiceHolder repository;

    public HistoryHolder(ServiceHolder repository) {
        this.repository = repository;
    }
}
