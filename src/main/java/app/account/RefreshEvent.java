package app.account;

/**
 * The logout event: the view model unregisters the push token, resets the delivery area and
 * finishes.
 */
public final class RefreshEvent extends AccountEvent {
    @Override
    public final String toString() {
        return "Logout";
    }
}
