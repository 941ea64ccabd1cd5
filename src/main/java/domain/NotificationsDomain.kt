package domain

/** The notifications screen's settings; [source] is where its list comes from. */
class NotificationsSettings(val source: Any? = null)

class NotificationsRepository

class NotificationsCache

class NotificationsAnalytics

class NotificationsMapper

typealias NotificationsListMapper = app.cart.sync.NotificationListMapper
