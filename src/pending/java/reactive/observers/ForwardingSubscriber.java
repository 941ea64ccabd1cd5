/*
 * Relays signals from an upstream source to the inherited downstream observer. onSubscribe keeps
 * the upstream handle and offers this object downstream. onComplete and onError write state 2
 * before forwarding, so later terminal calls are dropped or reported. dispose releases the
 * inherited part first, then the upstream handle. Both variant values follow the same path in
 * every method.
 */
package reactive.observers;

import je.RequestId;

import je.CustomizableOption;

import je.FeedbackFragment;

import me.SubscriptionHandle;

import pe.MySavedCardsViewModel;

import plugins.BufferUtil;

import se.SortOptions;

public final class ForwardingSubscriber extends SortOptions implements RequestId, FeedbackFragment {
    /**
     * Holds the upstream handle once onSubscribe accepts one; it is stored as Object and cast on
     * use.
     */
    public Object upstream;
    public final int variant;

    public ForwardingSubscriber(CustomizableOption customizableOption, int i) {
        super(customizableOption);
        this.variant = i;
    }

    public final void dispose() {
        switch (this.variant) {
            case 0:
                super.dispose();
                ((SubscriptionHandle) this.upstream).dispose();
                return;
            default:
                super.dispose();
                ((SubscriptionHandle) this.upstream).dispose();
                return;
        }
    }

    public void onComplete() {
        switch (this.variant) {
            case 0:
                // Mask 54 covers the bits 2, 4, 16 and 32. State 2, written below, is among them,
                // so a repeat completion after a first one returns here.
                if ((get() & 54) != 0) {
                    return;
                }
                // State is written before signalling downstream, so a terminal call made from
                // inside the downstream sees it and stops.
                lazySet(2);
                this.downstream.onComplete();
                return;
            default:
                if ((get() & 54) != 0) {
                    return;
                }
                lazySet(2);
                this.downstream.onComplete();
                return;
        }
    }

    public final void onError(Throwable th) {
        switch (this.variant) {
            case 0:
                if ((get() & 54) != 0) {
                    // An error that arrives once any masked bit is set goes to
                    // BufferUtil.reportError instead of the downstream.
                    BufferUtil.reportError(th);
                    return;
                } else {
                    lazySet(2);
                    this.downstream.onError(th);
                    return;
                }
            default:
                if ((get() & 54) != 0) {
                    BufferUtil.reportError(th);
                    return;
                } else {
                    lazySet(2);
                    this.downstream.onError(th);
                    return;
                }
        }
    }

    public final void onSubscribe(SubscriptionHandle subscriptionHandle) {
        switch (this.variant) {
            case 0:
                // The new handle is kept, and this object passed downstream, only when validate
                // accepts it against the current upstream; otherwise nothing is forwarded.
                if (MySavedCardsViewModel.validate((SubscriptionHandle) this.upstream, subscriptionHandle)) {
                    this.upstream = subscriptionHandle;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (MySavedCardsViewModel.validate((SubscriptionHandle) this.upstream, subscriptionHandle)) {
                    this.upstream = subscriptionHandle;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
        }
    }
}
