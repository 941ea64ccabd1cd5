package app.events

/** What the notifications screen's mode-1 handler receives: a navigation or a dialog change. */
abstract class NavigationAction
