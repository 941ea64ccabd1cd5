/*
 * Zero-argument callback that sends one fixed event object to the held callback, chosen by mode:
 * close for 0, checkout for 1, and review for any other value.
 */
package app.ui.actions;

import app.giftcards.reviewandpay.CloseAction;
import app.cart.checkout.CheckoutAction;
import app.cart.review.ReviewAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SingletonEventInvoker implements Function0 {
    public final Function1 callback;
    /**
     * Fixed at construction; every value other than 0 and 1 falls through to the review event.
     */
    public final int mode;

    public SingletonEventInvoker(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch(this.mode) {
            case 0: {
                // Each event is a shared singleton, so the callback receives the same object every
                // time.
                CloseAction event = CloseAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 1: {
                CheckoutAction event = CheckoutAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                ReviewAction event = ReviewAction.INSTANCE;
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
