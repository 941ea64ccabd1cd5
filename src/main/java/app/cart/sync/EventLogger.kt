package app.cart.sync

/**
 * LocationSource's last dependency (the Koin index names it LocationCache). No file calls a member
 * of it.
 */
class EventLogger

typealias LocationCache = EventLogger
