/*
 * Wraps a cart product and a one-argument callback as a Kotlin no-argument function: invoke builds
 * one event for the stored product, chosen by kind, and passes it to the callback. Kinds 0 to 3
 * build the actions2 events (increase, decrease, add comment, delete), kinds 4 to 6 build the
 * review events in the same order, and any other kind builds the review delete event.
 */
package app.cart.actions3;

import app.cart.review.OnAddCommentClick;
import app.cart.review.OnDeleteItemClick;
import app.cart.review.OnQuantityDecrease;
import app.cart.review.OnQuantityIncrease;

import app.cart.actions2.OnAddCommentClickEvent;
import app.cart.actions2.OnDeleteItemClickEvent;
import app.cart.actions2.OnQuantityDecreaseEvent;
import app.cart.actions2.OnQuantityIncreaseEvent;

import com.app.ui.models.product.AppProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CartItemAction implements Function0 {
    /**
     * Read only by invoke; any value outside 0 to 6, negatives included, reaches the default
     * branch.
     */
    public final int kind;
    public final Function1 callback;
    public final AppProduct.CartProduct product;

    public CartItemAction(Function1 function1, AppProduct.CartProduct cartProduct, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.product = cartProduct;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(new OnQuantityIncreaseEvent(this.product));
                break;
            case 1:
                this.callback.invoke(new OnQuantityDecreaseEvent(this.product));
                break;
            case 2:
                this.callback.invoke(new OnAddCommentClickEvent(this.product));
                break;
            case 3:
                this.callback.invoke(new OnDeleteItemClickEvent(this.product));
                break;
            case 4:
                this.callback.invoke(new OnQuantityIncrease(this.product));
                break;
            case 5:
                this.callback.invoke(new OnQuantityDecrease(this.product));
                break;
            case 6:
                this.callback.invoke(new OnAddCommentClick(this.product));
                break;
            default:
                this.callback.invoke(new OnDeleteItemClick(this.product));
                break;
        }
        // Returning Unit.INSTANCE satisfies the Function0 contract; whatever the callback returns
        // is dropped.
        return Unit.INSTANCE;
    }
}
