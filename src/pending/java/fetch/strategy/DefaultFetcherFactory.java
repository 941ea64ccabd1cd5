/*
 * Factory that always wraps the target and result in a plain Fetcher. It holds no state, so all
 * instances compare equal and share one hash code.
 */
package fetch.strategy;

import app.ui.drawable.AnimatableImageObserver;

import imageresult.CartAdapter;

public final class DefaultFetcherFactory implements FetcherFactory {

    @Override // fetch.strategy.FetcherFactory
    public final GiftCardCommon createFetcher(AnimatableImageObserver animatableImageObserver, CartAdapter cartAdapter) {
        return new Fetcher(animatableImageObserver, cartAdapter);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Any DefaultFetcherFactory equals any other, which keeps equals consistent with the
        // class-based hashCode below.
        return obj instanceof DefaultFetcherFactory;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return DefaultFetcherFactory.class.hashCode();
    }
}
