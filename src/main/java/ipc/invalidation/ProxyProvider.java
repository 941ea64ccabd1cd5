/*
 * Single-method factory contract whose createProxy returns a DatabaseHelper.
 */
package ipc.invalidation;

import app.checkout.DatabaseHelper;

public interface ProxyProvider {

    public abstract DatabaseHelper createProxy();
}
