/*
 * Pairs a DataSource with a StoreLocationRepository in two public final fields set once at
 * construction.
 */
package app.garvorio;

import app.api.mapping.DataSource;

public final class RepositoryConfigPair {

    public final DataSource repository;

    public final StoreLocationRepository config;

    public RepositoryConfigPair(DataSource repository, StoreLocationRepository config) {
        this.repository = repository;
        this.config = config;
    }
}
