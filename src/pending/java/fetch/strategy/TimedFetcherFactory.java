/*
 * Chooses how an image result is applied. Results that are not AnimationInfo, or that came from
 * the memory cache, get a plain Fetcher. Other AnimationInfo results get a CheckoutViewModel built
 * with durationMillis.
 */
package fetch.strategy;

import transition.CheckoutViewModel;

import app.ui.drawable.AnimatableImageObserver;

import datasource.IconTint;

import imageresult.AnimationInfo;
import imageresult.CartAdapter;

public final class TimedFetcherFactory implements FetcherFactory {

    public final int durationMillis;

    public TimedFetcherFactory(int i) {
        this.durationMillis = i;
        // Zero or negative durations throw IllegalArgumentException; for example, 0 and -100 are
        // both rejected.
        if (!(i > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override // fetch.strategy.FetcherFactory
    public final GiftCardCommon createFetcher(AnimatableImageObserver animatableImageObserver, CartAdapter cartAdapter) {
        if (!(cartAdapter instanceof AnimationInfo)) {
            return new Fetcher(animatableImageObserver, cartAdapter);
        }
        // A memory-cache hit skips the timed path and uses a plain Fetcher, just like a
        // non-AnimationInfo result.
        if (((AnimationInfo) cartAdapter).dataSource == IconTint.MEMORY_CACHE) {
            return new Fetcher(animatableImageObserver, cartAdapter);
        }
        return new CheckoutViewModel(animatableImageObserver, cartAdapter, this.durationMillis);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two factories are equal only when their durations match, for example 300 and 300, but
        // not 300 and 200.
        return (obj instanceof TimedFetcherFactory) && this.durationMillis == ((TimedFetcherFactory) obj).durationMillis;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal durations give equal hashes, as equals requires; for example, 300 gives
        // 300*31+1237 = 10537.
        return (this.durationMillis * 31) + 1237;
    }
}
