/*
 * Strategy contract that builds a GiftCardCommon to apply a result to a target; DEFAULT_FACTORY is
 * one shared DefaultFetcherFactory.
 */
package fetch.strategy;

import app.ui.drawable.AnimatableImageObserver;

import imageresult.CartAdapter;

public interface FetcherFactory {
    public static final DefaultFetcherFactory DEFAULT_FACTORY = new DefaultFetcherFactory();

    GiftCardCommon createFetcher(AnimatableImageObserver animatableImageObserver, CartAdapter cartAdapter);
}
