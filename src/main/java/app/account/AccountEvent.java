package app.account;

import app.cart4.ViewEvent;

/**
 * Base type for account screen events delivered through ViewEvent.
 */
public abstract class AccountEvent implements ViewEvent {
}
