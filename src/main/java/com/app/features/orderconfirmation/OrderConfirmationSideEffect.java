/*
 * Closed set of side effects: the private constructor lets only nested classes, here ShowError,
 * subclass it.
 */
package com.app.features.orderconfirmation;

import mvi.BaseSideEffect;

public abstract class OrderConfirmationSideEffect extends BaseSideEffect {
    private OrderConfirmationSideEffect() {
    }

    public static final class ShowError extends OrderConfirmationSideEffect {
        protected ShowError() {
        }
    }
}
