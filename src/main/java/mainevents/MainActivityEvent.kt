package mainevents

/**
 * Asks the main screen to select its first tab.
 */
object MainActivityEvent
