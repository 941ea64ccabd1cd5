/*
 * Keeps the CartInteractor given at construction in a public final field.
 */
package app.garvorio;

import app.flow.mapping.CartInteractor;

public final class ServiceHolder {

    public final CartInteractor service;

    public ServiceHolder(CartInteractor service) {
        this.service = service;
    }
}
