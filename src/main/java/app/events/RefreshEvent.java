/*
 * Stateless screen event shared through its single INSTANCE.
 */
package app.events;

public final class RefreshEvent extends ScreenEvent {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
