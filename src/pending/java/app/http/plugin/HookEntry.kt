package app.http.plugin

/**
 * Pairs a hook with the handler function given to addHook.
 */
class HookEntry(
    val hook: PluginHook,
    val handler: Function<*>
)
