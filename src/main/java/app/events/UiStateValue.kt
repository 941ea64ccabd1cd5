package app.events

/** A failed notification action: the screen shows its error message. */
class UiStateValue : NavigationAction()
