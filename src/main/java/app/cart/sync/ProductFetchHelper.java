/*
 * Asks a home repository for products through the "getProducts" operation. It passes the caller's
 * variables along with the fixed arguments 1 and 4, and nulls for the rest.
 */
package app.cart.sync;

import java.util.LinkedHashMap;

import app.garvorio.HomeRepository;

import io.reactivex.rxjava3.core.Observable;

public abstract class ProductFetchHelper {
    public static Observable fetchProducts(HomeRepository pager, LinkedHashMap variables) {
        return pager.fetchProducts(1, 4, null, null, variables, null, "getProducts");
    }
}
