/*
 * Holds one ServiceHolder reference, set once at construction and never reassigned.
 */
package app.giftcard;

import app.garvorio.ServiceHolder;

public final class BalanceHolder {
    public final ServiceHolder repository;

    public BalanceHolder(ServiceHolder repository) {
        this.repository = repository;
    }
}
