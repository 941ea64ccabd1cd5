package app.events

/** A dialog change among the notifications screen's actions. */
abstract class ScreenEvent : NavigationAction()
