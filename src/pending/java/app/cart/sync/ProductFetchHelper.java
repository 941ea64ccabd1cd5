package app.cart.sync;

import java.util.LinkedHashMap;

import io.reactivex.rxjava3.core.Observable;

public abstract class ProductFetchHelper {
    /**
     * Always asks for page 1 of getProducts with the given variables.
     */
    public static Observable fetchProducts(OrdersPager pager, LinkedHashMap variables) {
        return pager.fetchPage(1, variables, null, null, 4, null, "getProducts");
    }
}
