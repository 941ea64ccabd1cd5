/*
 * Abstract handler whose subclasses must implement a reaction to a SortOptions event.
 */
package events;

import handlers.BaseHandler;

import sorting.SortOptions;

public abstract class EventHandler extends BaseHandler {

    public abstract void onEvent(SortOptions event);
}
