/*
 * Applies an image result to its target at once: execute takes the drawable carried by the result
 * and passes it to the target's replaceDrawable.
 */
package fetch.strategy;

import kotlin.NoWhenBranchMatchedException;

import app.ui.drawable.AnimatableImageObserver;

import imageresult.AnimationInfo;
import imageresult.CartAdapter;

public final class Fetcher implements GiftCardCommon {
    public final AnimatableImageObserver target;
    public final CartAdapter result;

    public Fetcher(AnimatableImageObserver animatableImageObserver, CartAdapter cartAdapter) {
        this.target = animatableImageObserver;
        this.result = cartAdapter;
    }

    @Override // fetch.strategy.GiftCardCommon
    public final void execute() {
        CartAdapter cartAdapter = this.result;
        AnimatableImageObserver target = this.target;
        // The result must be an AnimationInfo or an imageresult.GiftCardCommon, a type distinct
        // from the fetch.strategy interface this class implements. Any other CartAdapter subtype
        // throws NoWhenBranchMatchedException. Both accepted types supply their own drawable
        // field.
        if (!(cartAdapter instanceof AnimationInfo)) {
            if (!(cartAdapter instanceof imageresult.GiftCardCommon)) {
                throw new NoWhenBranchMatchedException();
            }
            target.replaceDrawable(((imageresult.GiftCardCommon) cartAdapter).drawable);
            return;
        }
        target.replaceDrawable(((AnimationInfo) cartAdapter).drawable);
    }
}
