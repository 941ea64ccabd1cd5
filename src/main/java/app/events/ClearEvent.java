/*
 * Stateless screen event shared through its single INSTANCE instead of new objects.
 */
package app.events;

public final class ClearEvent extends ScreenEvent {
    public static final ClearEvent INSTANCE = new ClearEvent();
}
