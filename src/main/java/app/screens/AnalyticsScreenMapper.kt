package app.screens

/**
 * Analytics names of the screens, by screen class. A screen without an entry logs no screen view.
 */
class AnalyticsScreenMapper {
    val screenNames: Map<Class<*>, String> = emptyMap()
}
