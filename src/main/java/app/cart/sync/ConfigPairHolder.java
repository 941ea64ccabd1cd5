/*
 * Holds the repository config pair given at construction in a public final field.
 */
package app.cart.sync;

import app.garvorio.RepositoryConfigPair;

public final class ConfigPairHolder {
    public final RepositoryConfigPair pair;

    public ConfigPairHolder(RepositoryConfigPair pair) {
        this.pair = pair;
    }
}
