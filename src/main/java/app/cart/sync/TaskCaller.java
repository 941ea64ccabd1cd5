/*
 * Wraps one of two jobs as a Callable, chosen by kind. Kind 0 returns the current user's shipping
 * addresses in sorted order. Any other kind returns the target, cast to an AssetFileDescriptor.
 */
package app.cart.sync;

import android.content.res.AssetFileDescriptor;


import app.flow.DispatchFunction;

import com.app.core.models.AppUser;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class TaskCaller implements Callable {
    public final int kind;
    public final Object target;

    public TaskCaller(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                UserLoader userLoader = (UserLoader) this.target;
                AppUser appUser = userLoader.repository.currentUser();
                // The empty list covers both a null user and a user whose address list is null, so
                // the sort always gets a list.
                List list = CollectionsKt.emptyList();
                if (appUser != null) {
                    List shippingAddresses = appUser.getShippingAddresses();
                    if (shippingAddresses != null) {
                        list = shippingAddresses;
                    }
                }
                Iterable addresses = (Iterable) list;
                DispatchFunction comparison = new DispatchFunction(7);
                // sortedWith returns a new sorted list and leaves the user's own list as it is.
                // Ordering comes from DispatchFunction kind 7 through ComparatorFunctions kind 0.
                return CollectionsKt.sortedWith(addresses, new ComparatorFunctions(comparison, 0));
            }
            default:
                // A target of another type throws ClassCastException here.
                return (AssetFileDescriptor) this.target;
        }
    }
}
