package app.account;

import app.cart4.ViewEvent;

/**
 * Base type for account screen events delivered through ViewEvent.
 */
public abstract class AccountEvent implements ViewEvent {
    /** Reload the account data (the view model's RefreshEvent2 branch). */
    public static final AccountEvent RefreshEvent = new RefreshEvent2();
    /** Log out (the view model's RefreshEvent branch). */
    public static final AccountEvent Logout = new RefreshEvent();
}
